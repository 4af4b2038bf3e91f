/*
 * Wraps the gift being sent as an event value, compared, hashed and printed through that one
 * GiftItemInfo.
 */
package event;

import gift.GiftItemInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SendGiftEvent {

    /**
     * Intrinsics and hash follow the gift alone.
     */
    public final GiftItemInfo gift;

    public SendGiftEvent(GiftItemInfo giftItemInfo) {
        this.gift = giftItemInfo;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGiftEvent)) {
            return false;
        }
        SendGiftEvent other = (SendGiftEvent) obj;

        // Two events holding null gifts compare equal.
        if (!Intrinsics.areEqual(this.gift, other.gift)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Dereferences gift directly, so a null gift throws NullPointerException here.
        return this.gift.hashCode();
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("SendGiftEvent(gift=");
        // Relies on GiftItemInfo.toString for the readable form.
        sb.append(this.gift);
        sb.append(')');
        return sb.toString();
    }
}
