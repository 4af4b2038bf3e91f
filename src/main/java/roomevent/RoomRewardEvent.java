package roomevent;

import com.cb.httpworker.response.ApiResponse;

/**
 * The running event's reward was loaded; response carries an EventRewardModel. handled is set
 * once the reward has been shown, so a state delivered again shows nothing.
 */
public final class RoomRewardEvent extends RoomEventState {
    public final ApiResponse response;
    public boolean handled;

    public RoomRewardEvent(ApiResponse response) {
        this.response = response;
    }
}
