/*
 * Routes message events to coroutines in the view model's scope. LevelInfoEvent starts
 * LevelInfoCoroutine and LevelTaskEvent starts LevelTaskCoroutine, each given this view model. Any
 * other MessageEvent is ignored, and each handled event launches a new job of its own.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModelKt;
import request.LevelInfoEvent;
import request.LevelTaskEvent;
import app.message.MessageEvent;
import app.ui.base.ObserverRegistry;
import app.upload.RoomRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageViewModel extends ObserverRegistry {

    public final RoomRepository messageStore = new RoomRepository();

    public final void handleEvent(MessageEvent event) {
        if (event instanceof LevelInfoEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelInfoCoroutine(this, null));
        } else if (event instanceof LevelTaskEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelTaskCoroutine(this, null));
        }
    }
}
