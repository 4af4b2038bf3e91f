/*
 * Dispatches game-sheet requests to coroutines in the view model's scope. A level-info request
 * starts HostLevelInfoJob and a level-task request starts HostLevelTaskJob, both tied to this view
 * model; other event types do nothing. gameStore and uiEvent are created with the view model and
 * live as long as it does.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import request.LevelInfoRequest;
import request.LevelTaskRequest;
import app.ui.base.ObserverRegistry;
import app.upload.RoomRepository;
import scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameViewModel extends ObserverRegistry {

    public final RoomRepository gameStore = new RoomRepository();

    /** The game sheet's events (PermissionResult values), observed by GameFragment. */
    public final androidx.lifecycle.MutableLiveData uiEvent = new androidx.lifecycle.MutableLiveData();

    public final void handleEvent(LifecycleScopes event) {
        if (event instanceof LevelInfoRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostLevelInfoJob(this, null));
        } else if (event instanceof LevelTaskRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostLevelTaskJob(this, null));
        }
    }
}
