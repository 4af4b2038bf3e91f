/*
 * Pairs the GiftItem that was sent with the ApiResponse returned for it, as a ViewEvent. Two
 * states are equal only when both the item and the response are equal by Intrinsics.areEqual.
 */
package app.result2;

import app.ui.base.ViewEvent;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.product.GiftItem;
import kotlin.jvm.internal.Intrinsics;

public final class SendGiftSuccessState implements ViewEvent {
    public final GiftItem item;
    public final ApiResponse result;

    public SendGiftSuccessState(GiftItem giftItem, ApiResponse apiResponse) {
        this.item = giftItem;
        this.result = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGiftSuccessState)) {
            return false;
        }
        SendGiftSuccessState sendGiftSuccessState = (SendGiftSuccessState) obj;
        return Intrinsics.areEqual(this.item, sendGiftSuccessState.item) && Intrinsics.areEqual(this.result, sendGiftSuccessState.result);
    }

    /**
     * Combines both hashes as item * 31 + result, so hashing needs both fields non-null even
     * though equals accepts nulls.
     */
    @Override
    public final int hashCode() {
        return this.result.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SendGiftSuccessState(item=");
        sb2.append(this.item);
        sb2.append(", result=");
        sb2.append(this.result);
        sb2.append(')');
        return sb2.toString();
    }
}
