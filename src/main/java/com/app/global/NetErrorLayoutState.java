/*
 * Stateless layout state for the network error case, shared through one instance; any two
 * instances compare equal.
 */
package com.app.global;

public final class NetErrorLayoutState extends LayoutState {

    public static final NetErrorLayoutState INSTANCE = new NetErrorLayoutState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetErrorLayoutState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, since all instances are equal.
        return -1578739717;
    }

    @Override
    public final String toString() {
        return "LayoutNetErrState";
    }
}
