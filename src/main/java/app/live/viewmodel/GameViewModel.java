package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import app.lifecycle.LifecycleScopes;
import request.LevelInfoRequest;
import request.LevelTaskRequest;
import app.ui.base.ObserverRegistry;
import app.upload.RoomRepository;

public final class GameViewModel extends ObserverRegistry {

    public final RoomRepository gameStore = new RoomRepository();

    /**
     * Other event types are ignored. Each matching request launches an independent job, cancelled
     * along with the view model scope.
     */
    public final void handleEvent(LifecycleScopes event) {
        if (event instanceof LevelInfoRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new HostLevelInfoJob(this, null), 3);
        } else if (event instanceof LevelTaskRequest) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new HostLevelTaskJob(this, null), 3);
        }
    }
}
