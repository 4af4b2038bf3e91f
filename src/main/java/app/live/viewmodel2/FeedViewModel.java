/*
 * Owns a RemoteHolder and launches WithdrawListLoader in the view model scope for each WithDraw
 * event. The loader gets the event that triggered it.
 */
package app.live.viewmodel2;

import app.gift.intent.WithDraw;
import app.ui.base.ObserverRegistry;
import app.upload.RemoteHolder;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedViewModel extends ObserverRegistry {

    public final RemoteHolder stateStore = new RemoteHolder();

    public final void onEvent(WithDraw event) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawListLoader(this, event, null));
    }
}
