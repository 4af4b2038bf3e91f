package roomevent;

import com.cb.httpworker.response.ApiResponse;

/** The room's event list was loaded; response carries a LiveRoomEventModel. */
public final class RoomEventSuccess extends RoomEventState {
    public final ApiResponse response;

    public RoomEventSuccess(ApiResponse response) {
        this.response = response;
    }
}
