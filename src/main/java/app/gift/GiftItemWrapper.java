package app.gift;

import com.cb.httpworker.response.product.GiftItem;

import gift.GiftItemInfo;

/** A gift chosen in the panel: the gift, how many, extra data of the send, and the send source. */
public final class GiftItemWrapper implements GiftItemInfo {
    public final GiftItem giftItem;
    public final int count;
    public final String extra;
    public final int source;

    public GiftItemWrapper(GiftItem giftItem, int count, String extra, int source) {
        this.giftItem = giftItem;
        this.count = count;
        this.extra = extra;
        this.source = source;
    }

    /** The gift's id as text. */
    public final String getGiftId() {
        return String.valueOf(giftItem.getId());
    }

    /** Name of the gift's effect file in the local gift directory. */
    public final String getFileName() {
        return giftItem.getFileName();
    }

    public final String getName() {
        return getFileName();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftItemWrapper)) {
            return false;
        }
        GiftItemWrapper that = (GiftItemWrapper) other;
        return giftItem.equals(that.giftItem) && count == that.count && java.util.Objects.equals(extra, that.extra) && source == that.source;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(giftItem, count, extra, source);
    }

    @Override
    public String toString() {
        return "GiftItemWrapper(giftItem=" + giftItem + ", count=" + count + ", extra=" + extra + ", source=" + source + ")";
    }
}
