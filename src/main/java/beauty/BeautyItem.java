package beauty;

import kit.KitItem;

/** Kit item whose parameters TaskDispatcher sets on the GL thread. */
public class BeautyItem extends KitItem {
    public BeautyItem() {
        super("KIT_FaceBeauty");
    }
}
