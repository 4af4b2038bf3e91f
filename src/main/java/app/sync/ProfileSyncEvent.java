package app.sync;

/**
 * Posted on the event bus when a user's profile has been saved; pages showing that user reload
 * it.
 */
public final class ProfileSyncEvent {
    public final long userId;

    public ProfileSyncEvent(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileSyncEvent && ((ProfileSyncEvent) obj).userId == userId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(userId);
    }

    @Override
    public String toString() {
        return "ProfileSyncEvent(userId=" + userId + ")";
    }
}
