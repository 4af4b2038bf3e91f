package chat;

import com.cb.global.notify.model.GiftInfo;

/**
 * A message that carries a gift, shown as a gift card in the chat.
 */
public interface GiftInfoProvider {
    GiftInfo getGiftInfo();
}
