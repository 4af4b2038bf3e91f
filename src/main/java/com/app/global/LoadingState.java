/*
 * Singleton layout state for a loading screen, where any LoadingState instance equals any other
 * and prints as "LayoutLoadingState".
 */
package com.app.global;

public final class LoadingState extends LayoutState {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so the shared INSTANCE and any other instance compare
        // equal.
        return obj instanceof LoadingState;
    }

    public final int hashCode() {
        // The constant hash is the same for every instance, as equals requires.
        return -719641117;
    }

    public final String toString() {
        return "LayoutLoadingState";
    }
}
