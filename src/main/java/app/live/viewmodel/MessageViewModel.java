package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import request.LevelInfoEvent;
import request.LevelTaskEvent;
import app.message.MessageEvent;
import app.ui.base.ObserverRegistry;
import app.upload.RoomRepository;

public final class MessageViewModel extends ObserverRegistry {

    public final RoomRepository messageStore = new RoomRepository();

    /**
     * Only LevelInfoEvent and LevelTaskEvent start work, and each launches its own coroutine tied
     * to the view model scope.
     */
    public final void handleEvent(MessageEvent event) {
        if (event instanceof LevelInfoEvent) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LevelInfoCoroutine(this, null), 3);
        } else if (event instanceof LevelTaskEvent) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LevelTaskCoroutine(this, null), 3);
        }
    }
}
