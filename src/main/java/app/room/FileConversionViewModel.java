package app.room;

import androidx.lifecycle.c0_2;

import app.ui.base.ObserverRegistry;

import app.events.FocusNavigator;

import java.io.File;

import roomactions.CreateRoomAction;
import roomactions.LoadRoomConfigAction;

import app.upload.ContentApiHolder;
import app.upload.LiveRepository;

public final class FileConversionViewModel extends ObserverRegistry {
    public final ContentApiHolder fileLoader = new ContentApiHolder();
    public final LiveRepository progressTracker = new LiveRepository();

    public final void onEvent(FocusNavigator action) {
        if (action instanceof LoadRoomConfigAction) {
            o4.k_2.n(c0_2.e(this), null, new LoadRoomConfig(this, null), 3);
        } else if (action instanceof CreateRoomAction) {
            CreateRoomAction request = (CreateRoomAction) action;
            e1.a_2 scope = c0_2.e(this);
            int roomType = request.roomType;
            int code = request.roomMode;
            String coverUrl = request.coverUrl;
            File coverFile = request.coverFile;
            String roomName = request.roomName;
            o4.k_2.n(
                    scope,
                    null,
                    new CreateRoomWithCover(
                            coverUrl, coverFile, this, roomName, roomType, code, null),
                    3);
        }
    }
}
