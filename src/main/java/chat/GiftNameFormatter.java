package chat;

import com.cb.global.message.model.SystemMessageGiftInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.room.ui.ViewHelper;

/**
 * Names one gift of a "sent you gifts" system message: the gift's name in the app language (its
 * key when no text is stored for it) and the count, e.g. "Rose x2".
 */
public final class GiftNameFormatter extends Lambda implements Function1 {
    public static final GiftNameFormatter INSTANCE = new GiftNameFormatter();

    public GiftNameFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SystemMessageGiftInfoModel gift = (SystemMessageGiftInfoModel) value;
        String key = gift.getGiftNameKey();
        return ViewHelper.resolveI18nString(key, key) + " x" + gift.getGiftNum();
    }
}
