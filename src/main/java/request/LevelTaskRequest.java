/*
 * Stateless singleton request: every instance equals every other, the hash is a fixed constant and
 * the text is fixed.
 */
package request;

import scope.LifecycleScopes;

public final class LevelTaskRequest extends LifecycleScopes {
    /**
     * Shared instance; because the class has no state, any other instance would compare equal to
     * it anyway.
     */
    public static final LevelTaskRequest instance = new LevelTaskRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelTaskRequest)) {
            return false;
        }
        LevelTaskRequest levelTaskRequest = (LevelTaskRequest) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -768032047;
    }

    @Override
    public final String toString() {
        return "ReqLevelTask";
    }
}
