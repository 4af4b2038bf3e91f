/*
 * Immutable event wrapping one optional parameter, with equality and hash taken from that
 * parameter and text "Refresh(param=...)".
 */
package com.app.global;

import base.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshEvent extends ViewFinder {
    public final Object param;

    public RefreshEvent(Object obj) {
        this.param = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshEvent)) {
            return false;
        }
        RefreshEvent refreshEvent = (RefreshEvent) obj;
        // Equal parameters under the null-safe comparison, including both null, make two refresh
        // events equal.
        return Intrinsics.areEqual(this.param, refreshEvent.param);
    }

    public final int hashCode() {
        Object obj = this.param;
        // Null maps to hash 0, so equal null-parameter events hash alike, as equals requires.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Refresh(param=" + this.param + ")";
    }
}
