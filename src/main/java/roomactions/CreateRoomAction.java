package roomactions;

import java.io.File;

import app.events.FocusNavigator;

/**
 * Asks the create-live screen's view model to open a room: its name, its cover (a picked file,
 * uploaded first, or a URL already stored), the room type and the private-room price.
 */
public final class CreateRoomAction extends FocusNavigator {
    public final String roomName;
    public final String coverUrl;
    public final File coverFile;
    public final int roomType;
    public final int roomMode;

    public CreateRoomAction(String roomName, String coverUrl, File coverFile, int roomType, int roomMode) {
        this.roomName = roomName;
        this.coverUrl = coverUrl;
        this.coverFile = coverFile;
        this.roomType = roomType;
        this.roomMode = roomMode;
    }
}
