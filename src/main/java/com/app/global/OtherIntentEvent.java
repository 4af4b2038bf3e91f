package com.app.global;

import base.ViewFinder;
import app.ui.base.UiEventBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a UiEventBase. Two of these events are equal when Intrinsics.areEqual holds for their intents, and
 * the hash follows the intent's own hash.
 */
public final class OtherIntentEvent extends ViewFinder {
    public final UiEventBase intent;

    public OtherIntentEvent(UiEventBase uiEventBase) {
        this.intent = uiEventBase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherIntentEvent)) {
            return false;
        }
        OtherIntentEvent otherIntentEvent = (OtherIntentEvent) obj;
        return Intrinsics.areEqual(this.intent, otherIntentEvent.intent);
    }

    public final int hashCode() {
        // intent is dereferenced here with no null check, so it must be non-null for hashing to
        // work.
        return this.intent.hashCode();
    }

    public final String toString() {
        return "OtherIntent(intent=" + this.intent + ")";
    }
}
