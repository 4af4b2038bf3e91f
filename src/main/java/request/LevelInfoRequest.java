/*
 * Stateless singleton request: every instance equals every other, the hash is a fixed constant and
 * the text is fixed.
 */
package request;

import scope.LifecycleScopes;

public final class LevelInfoRequest extends LifecycleScopes {
    /**
     * Shared instance; because the class has no state, any other instance would compare equal to
     * it anyway.
     */
    public static final LevelInfoRequest instance = new LevelInfoRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelInfoRequest)) {
            return false;
        }
        LevelInfoRequest levelInfoRequest = (LevelInfoRequest) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -768347654;
    }

    @Override
    public final String toString() {
        return "ReqLevelInfo";
    }
}
