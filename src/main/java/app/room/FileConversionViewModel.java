/*
 * Sends room-setup events to coroutines on the view-model scope. LoadRoomConfigAction starts
 * LoadRoomConfig, and CreateRoomAction copies its type, mode, cover URL, cover file and name into
 * CreateRoomWithCover; any other FocusNavigator is ignored. Both coroutines receive this view
 * model, whose fileLoader and progressTracker are created together with it.
 */
package app.room;

import app.ui.base.ObserverRegistry;

import app.events.FocusNavigator;

import java.io.File;

import roomactions.CreateRoomAction;
import roomactions.LoadRoomConfigAction;

import app.upload.ContentApiHolder;
import app.upload.LiveRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FileConversionViewModel extends ObserverRegistry {
    public final ContentApiHolder fileLoader = new ContentApiHolder();
    public final LiveRepository progressTracker = new LiveRepository();

    public final void onEvent(FocusNavigator action) {
        if (action instanceof LoadRoomConfigAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoomConfig(this, null));
        } else if (action instanceof CreateRoomAction) {
            CreateRoomAction request = (CreateRoomAction) action;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            int roomType = request.roomType;
            int code = request.roomMode;
            String coverUrl = request.coverUrl;
            File coverFile = request.coverFile;
            String roomName = request.roomName;
            // The argument order differs from the action's fields. The cover URL and file come
            // first, then this, the name, the type and the mode, and this order must match
            // CreateRoomWithCover's constructor.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateRoomWithCover(
                            coverUrl, coverFile, this, roomName, roomType, code, null));
        }
    }
}
