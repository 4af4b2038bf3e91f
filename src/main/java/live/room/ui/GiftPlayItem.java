/*
 * An immutable value pairing a gift animation model with a sender string; EffectQueueController
 * queues these for playback. Equality and hashing use both fields.
 */
package live.room.ui;

import com.sysaro.live.model.GiftAnimItemModel;
import kotlin.jvm.internal.Intrinsics;

public final class GiftPlayItem {
    public final GiftAnimItemModel giftItem;
    public final String sender;

    public GiftPlayItem(GiftAnimItemModel giftAnimItemModel, String str) {
        this.giftItem = giftAnimItemModel;
        this.sender = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftPlayItem)) {
            return false;
        }
        GiftPlayItem giftPlayItem = (GiftPlayItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so either field
        // may be null here.
        return Intrinsics.areEqual(this.giftItem, giftPlayItem.giftItem) && Intrinsics.areEqual(this.sender, giftPlayItem.sender);
    }

    public final int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so both must be non-null.
        // The result is 31 * giftItem hash + sender hash; for example, hashes 2 and 5 give 67.
        return this.sender.hashCode() + (this.giftItem.hashCode() * 31);
    }

    public final String toString() {
        return "GiftItemToPlay(giftItem=" + this.giftItem + ", sender=" + this.sender + ")";
    }
}
