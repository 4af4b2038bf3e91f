package event;

import com.cb.httpworker.response.user.UserDetailInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sent when a user's profile has been loaded, carrying it to the profile's tabs.
 */
public final class ProfileVisitEvent {

    public final UserDetailInfo userInfo;

    public ProfileVisitEvent(UserDetailInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileVisitEvent && Intrinsics.areEqual(this.userInfo, ((ProfileVisitEvent) obj).userInfo));
    }

    @Override
    public final int hashCode() {
        return this.userInfo == null ? 0 : this.userInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileVisitEvent(userInfo=" + this.userInfo + ")";
    }
}
