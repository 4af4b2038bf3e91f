package app.moments;

/**
 * Event to follow the author of a moment in a moments list, by the author's uid.
 */
public final class FollowUser extends MomentAction {

    public final long userId;

    public FollowUser(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof FollowUser && userId == ((FollowUser) object).userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(userId);
    }

    @Override
    public final String toString() {
        return "FollowUser(userId=" + userId + ")";
    }
}
