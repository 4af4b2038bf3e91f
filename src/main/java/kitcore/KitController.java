package kitcore;

import fusdk.SdkCore;

/**
 * Keeps the handle of the kit's current SDK item (-1 or less when none is loaded) and hands out the
 * SDK store the item lives in.
 */
public class KitController {
    public int currentIndex = -1;

    public final SdkCore getStore() {
        return SdkCore.INSTANCE;
    }
}
