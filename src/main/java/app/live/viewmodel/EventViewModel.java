/*
 * Turns UI requests into background work. handleEvent checks the event's type and launches the
 * matching coroutine in the view model's scope, so the work is cancelled when the view model is
 * cleared. A banner request, a rate-app finish event and a sign-state request each start their own
 * job, and other event types are ignored.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import request.PersonBannerRequest;
import request.RateAppFinishEvent;
import request.SignStateRequest;
import result.ResultUtils;
import app.ui.base.ObserverRegistry;
import app.upload.RoomService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventViewModel extends ObserverRegistry {

    public final RoomService eventStore = new RoomService();

    public final void handleEvent(ResultUtils event) {
        if (event instanceof PersonBannerRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerLoadCoroutine(this, null));
        } else if (event instanceof RateAppFinishEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SimpleApiCoroutine(this, null));
        } else if (event instanceof SignStateRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInListCoroutine(this, null));
        }
    }
}
