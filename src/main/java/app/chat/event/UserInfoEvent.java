package app.chat.event;

import com.cb.httpworker.response.user.UserDetailInfo;

/** The chat peer's profile. */
public final class UserInfoEvent extends ChatEvent {
    public final UserDetailInfo a;

    public UserInfoEvent(UserDetailInfo info) {
        this.a = info;
    }
}
