/*
 * Stateless layout state for the normal content case; all instances are equal and share one fixed
 * hash.
 */
package com.app.global;

public final class NormalLayoutState extends LayoutState {

    public static final NormalLayoutState INSTANCE = new NormalLayoutState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NormalLayoutState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed because equals treats every instance alike.
        return -1310464772;
    }

    @Override
    public final String toString() {
        return "LayoutNormalState";
    }
}
