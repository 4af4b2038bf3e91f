/*
 * Wraps any ViewEvent as a layout state, so states beyond the fixed ones can use the same type.
 * Equality, hashing and toString all delegate to the wrapped value.
 */
package com.app.global;

import app.ui.base.ViewEvent;
import kotlin.jvm.internal.Intrinsics;


public final class OtherLayoutState extends LayoutState {

    public final ViewEvent state;

    public OtherLayoutState(ViewEvent state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherLayoutState)) {
            return false;
        }
        OtherLayoutState other = (OtherLayoutState) o;
        // areEqual handles nulls, so two wrappers around null states compare equal.
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrapped states give equal hashes.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "OtherState(state=" + this.state + ")";
    }
}
