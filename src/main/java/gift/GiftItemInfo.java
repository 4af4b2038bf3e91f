package gift;

/** A gift as it travels from the gift panel to the senders and the animations. */
public interface GiftItemInfo {
}
