package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import request.PersonBannerRequest;
import request.RateAppFinishEvent;
import request.SignStateRequest;
import app.result.ResultUtils;
import app.ui.base.ObserverRegistry;
import app.upload.RoomService;

public final class EventViewModel extends ObserverRegistry {

    public final RoomService eventStore = new RoomService();

    /**
     * Each matching event launches a new coroutine in the view model scope, cancelled when the
     * view model is cleared. Other event types are ignored.
     */
    public final void handleEvent(ResultUtils event) {
        if (event instanceof PersonBannerRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new BannerLoadCoroutine(this, null), 3);
        } else if (event instanceof RateAppFinishEvent) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SimpleApiCoroutine(this, null), 3);
        } else if (event instanceof SignStateRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SignInListCoroutine(this, null), 3);
        }
    }
}
