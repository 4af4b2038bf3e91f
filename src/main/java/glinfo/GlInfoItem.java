package glinfo;

import kit.KitItem;

/** Kit item whose parameters TaskDispatcher sets on the GL thread. */
public class GlInfoItem extends KitItem {
    public GlInfoItem() {
        super("KIT_GlInfo");
    }
}
