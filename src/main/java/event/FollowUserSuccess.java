package event;

/**
 * Sent once following a user has succeeded, so that every screen showing that user can drop its
 * follow button.
 */
public final class FollowUserSuccess extends InternalEvent {

    public final long userId;

    public FollowUserSuccess(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FollowUserSuccess && ((FollowUserSuccess) obj).userId == this.userId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return "FollowUserSuccess(userId=" + this.userId + ")";
    }
}
