/*
 * Immutable UserEvent carrying one boolean outcome, with equality on that flag alone.
 */
package room.result;

public final class FollowAllUserResult extends UserEvent {
    public final boolean result;

    public FollowAllUserResult(boolean result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowAllUserResult)) {
            return false;
        }
        return this.result == ((FollowAllUserResult) obj).result;
    }

    @Override
    public final int hashCode() {
        // Gives the same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.result ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "FollowAllUserResult(result=" + this.result + ")";
    }
}
