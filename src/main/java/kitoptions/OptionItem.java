package kitoptions;

import kit.KitItem;

/** Kit item whose parameters TaskDispatcher sets on the GL thread. */
public class OptionItem extends KitItem {
    public OptionItem() {
        super("KIT_Option");
    }
}
