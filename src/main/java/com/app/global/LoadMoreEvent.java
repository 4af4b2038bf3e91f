/*
 * Immutable event carrying one optional parameter, with value equality on that parameter and text
 * such as "LoadMore(param=5)".
 */
package com.app.global;

import base.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreEvent extends ViewFinder {
    public final Object param;

    public LoadMoreEvent(Object obj) {
        this.param = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreEvent)) {
            return false;
        }
        LoadMoreEvent loadMoreEvent = (LoadMoreEvent) obj;
        // Intrinsics.areEqual compares null-safely, so two events that both hold null are equal.
        return Intrinsics.areEqual(this.param, loadMoreEvent.param);
    }

    public final int hashCode() {
        Object obj = this.param;
        // A null parameter hashes to 0, which agrees with equals treating two null-parameter
        // events as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "LoadMore(param=" + this.param + ")";
    }
}
