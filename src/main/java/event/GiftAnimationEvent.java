package event;

import android.view.View;
import android.widget.ImageView;

import gift.GiftItemInfo;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

/**
 * Bundles a gift, the view it animates from and a local flag. Equality checks all three fields in
 * that order; hash and text combine them the same way.
 */
public final class GiftAnimationEvent {
    public final View view;
    public final boolean local;
    public final GiftItemInfo giftItemInfo;

    public GiftAnimationEvent(GiftItemInfo giftItemInfo, ImageView imageView, boolean local) {
        this.giftItemInfo = giftItemInfo;
        this.view = imageView;
        this.local = local;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftAnimationEvent)) {
            return false;
        }
        GiftAnimationEvent other = (GiftAnimationEvent) obj;

        // Gift and view are compared null-safely, then the flag.
        if (!Intrinsics.areEqual(this.giftItemInfo, other.giftItemInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.view, other.view)) {
            return false;
        }
        if (this.local != other.local) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Standard 31-multiplier chain: ((giftHash * 31) + viewHash) * 31, plus the flag term
        // below. Neither giftItemInfo nor view may be null here.
        int hashCode = ((this.giftItemInfo.hashCode() * 31) + this.view.hashCode()) * 31;

        boolean isLocal = this.local;
        // 1231 for local and 1237 otherwise, the Boolean.hashCode values. For example, gift hash 1
        // and view hash 2 give (31 + 2) * 31 + 1231 = 2254.
        int i = 1231;

        if (!isLocal) {
            i = 1237;
        }
        return hashCode + i;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftAnimationEvent(giftItemInfo=");
        sb.append(this.giftItemInfo);
        sb.append(", view=");
        sb.append(this.view);
        sb.append(", local=");
        return StringUtils.append(sb, this.local, ")");
    }
}
