package intents;

import app.ui.base.UiEventBase;

import java.util.Objects;

/**
 * Asks the room user list's view model to open the profile of a user of a live room: the live id
 * and the user's uid. Sent when a user is tapped on the second page of the list.
 */
public final class UserProfileIntent implements UiEventBase {
    public final String liveId;
    public final long uid;

    public UserProfileIntent(String liveId, long uid) {
        this.liveId = liveId;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileIntent)) {
            return false;
        }
        UserProfileIntent that = (UserProfileIntent) other;
        return Objects.equals(this.liveId, that.liveId) && this.uid == that.uid;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.liveId, this.uid);
    }

    @Override
    public final String toString() {
        return "UserProfileIntent(liveId=" + this.liveId + ", uid=" + this.uid + ")";
    }
}
