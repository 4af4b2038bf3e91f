/*
 * Routes user requests to coroutines in the view model's scope and passes along the uid each
 * request carries. A user-detail request starts UserDetailCoroutine and a follow request starts
 * FollowUserCoroutine; other event types are ignored.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import request.FollowUserRequest;
import request.UserDetailRequest;
import resource.ResourceUtils;
import app.ui.base.ObserverRegistry;
import app.upload.FollowRepository;
import app.upload.StreamHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignalViewModel extends ObserverRegistry {

    public final FollowRepository sessionStore;

    public final StreamHolder signalStore = new StreamHolder();
    {
        // The instance initializer runs after signalStore's initializer, in source order, so both
        // stores exist before any event can be handled.
        sessionStore = new FollowRepository();
    }

    public final void handleEvent(ResourceUtils event) {
        if (event instanceof UserDetailRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDetailCoroutine(this, ((UserDetailRequest) event).uid, null));
        } else if (event instanceof FollowUserRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowUserCoroutine(this, ((FollowUserRequest) event).uid, null));
        }
    }
}
