/*
 * Immutable event holding one optional parameter that decides both equality and hash, printed as
 * "Loading(param=...)".
 */
package com.app.global;

import base.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingEvent extends ViewFinder {
    public final Object param;

    public LoadingEvent(Object obj) {
        this.param = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingEvent)) {
            return false;
        }
        LoadingEvent loadingEvent = (LoadingEvent) obj;
        // The comparison is null-safe, so events holding null are equal and an event never equals
        // another event type.
        return Intrinsics.areEqual(this.param, loadingEvent.param);
    }

    public final int hashCode() {
        Object obj = this.param;
        // A null parameter gives hash 0, keeping equal null-parameter events in the same bucket.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Loading(param=" + this.param + ")";
    }
}
