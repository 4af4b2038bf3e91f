package intents;

import actions.ViewAction;

import java.util.Objects;

/** An active user of the finished room was tapped: the user's uid. */
public final class ActiveUserIntent implements ViewAction {
    public final long uid;

    public ActiveUserIntent(long uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ActiveUserIntent && ((ActiveUserIntent) other).uid == this.uid);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uid);
    }

    @Override
    public final String toString() {
        return "ActiveUserIntent(uid=" + this.uid + ")";
    }
}
