/*
 * Immutable UI event describing one gift send: a gift item, dialog config, int source, count and
 * combo id. equals compares all five fields null-safely, hashCode combines them in the same order
 * with the usual multiply-by-31 scheme, and toString lists them.
 */
package app.gift.intent;

import app.ui.base.UiEventBase;

import com.cb.httpworker.response.product.GiftItem;
import com.google.android.gms.internal.measurement.Q_2;

import gift.GiftDialogConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SendGiftIntent implements UiEventBase {
    public final GiftItem item;
    public final GiftDialogConfig config;
    public final int source;
    public final int count;
    public final String comboId;

    public SendGiftIntent(GiftItem giftItem, GiftDialogConfig giftDialogConfig, int source, int count, String currentComboId) {
        this.item = giftItem;
        this.config = giftDialogConfig;
        this.source = source;
        this.count = count;
        this.comboId = currentComboId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGiftIntent)) {
            return false;
        }
        SendGiftIntent sendGiftIntent = (SendGiftIntent) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.item, sendGiftIntent.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, sendGiftIntent.config)) {
            return false;
        }
        if (this.source != sendGiftIntent.source) {
            return false;
        }
        if (this.count != sendGiftIntent.count) {
            return false;
        }
        return Intrinsics.areEqual(this.comboId, sendGiftIntent.comboId);
    }

    public final int hashCode() {
        // Equals item*31 plus config, then times 31 plus source, times 31 plus count, times 31
        // plus comboId; with hashes 1, 2, 5 and source 3, count 4: 33, 1026, 31810, 986110,
        // 986115.
        return this.comboId.hashCode() + ((((((this.config.hashCode() + (this.item.hashCode() * 31)) * 31) + this.source) * 31) + this.count) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SendGiftIntent(item=");
        builder.append(this.item);
        builder.append(", config=");
        builder.append(this.config);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", count=");
        builder.append(this.count);
        // The label reads currentComboId, the constructor parameter's name, rather than the field
        // name comboId.
        builder.append(", currentComboId=");
        return Q_2.j(builder, this.comboId, ")");
    }
}
