package kitparams;

import kit.KitItem;

/** Kit item whose parameters TaskDispatcher sets on the GL thread. */
public class MapParamItem extends KitItem {
    public MapParamItem() {
        super("KIT_MapParam");
    }
}
