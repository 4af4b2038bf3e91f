package livestate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What LiveActivity shows: the go-live (create room) screen or a live room. value is the room_ui_status extra. */
public enum RoomUiStatus {
    Create(0),
    Room(1);

    public static final List<RoomUiStatus> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;

    RoomUiStatus(int value) {
        this.value = value;
    }
}
