package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import request.FollowUserRequest;
import request.UserDetailRequest;
import app.resource.ResourceUtils;
import app.ui.base.ObserverRegistry;
import app.upload.FollowRepository;
import app.upload.StreamHolder;

public final class SignalViewModel extends ObserverRegistry {

    public final FollowRepository sessionStore;

    public final StreamHolder signalStore = new StreamHolder();
    {
        // Runs after the signalStore initializer, following textual order.
        sessionStore = new FollowRepository();
    }

    /**
     * The uid is read when the event arrives. Repeated events launch separate coroutines, and
     * unmatched types do nothing.
     */
    public final void handleEvent(ResourceUtils event) {
        if (event instanceof UserDetailRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UserDetailCoroutine(this, ((UserDetailRequest) event).uid, null), 3);
        } else if (event instanceof FollowUserRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FollowUserCoroutine(this, ((FollowUserRequest) event).uid, null), 3);
        }
    }
}
