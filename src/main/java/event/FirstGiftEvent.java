/*
 * Wraps one FreeGiftModel as an event value, with equality, hash and text taken from that model.
 */
package event;

import com.cb.httpworker.response.product.FreeGiftModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics and hash follow firstGiftModel alone, so equal events hash alike only if FreeGiftModel
 * keeps its own equals and hashCode consistent.
 */
public final class FirstGiftEvent {

    public final FreeGiftModel firstGiftModel;

    public FirstGiftEvent(FreeGiftModel firstGiftModel) {
        this.firstGiftModel = firstGiftModel;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstGiftEvent)) {
            return false;
        }
        FirstGiftEvent other = (FirstGiftEvent) obj;

        // areEqual is null-safe, so two events that both hold null compare equal.
        if (!Intrinsics.areEqual(this.firstGiftModel, other.firstGiftModel)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Calls hashCode on the model directly, so a null model throws NullPointerException here
        // even though equals accepts it.
        return this.firstGiftModel.hashCode();
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("FirstGiftEvent(firstGiftModel=");
        // Uses the model's own toString, giving text of the form
        // FirstGiftEvent(firstGiftModel=...).
        sb.append(this.firstGiftModel);
        sb.append(')');
        return sb.toString();
    }
}
