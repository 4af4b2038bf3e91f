/*
 * Singleton layout state for an empty screen, whose equality holds for any EmptyState instance and
 * whose text form is "LayoutEmptyState".
 */
package com.app.global;

public final class EmptyState extends LayoutState {
    public static final EmptyState INSTANCE = new EmptyState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other EmptyState counts as equal, so a second instance made outside INSTANCE still
        // matches.
        return obj instanceof EmptyState;
    }

    public final int hashCode() {
        // A fixed hash keeps every instance in the same bucket, which matches equals treating all
        // of them as equal.
        return 1667225586;
    }

    public final String toString() {
        return "LayoutEmptyState";
    }
}
