package texture;

import kit.KitItem;

/** Kit item whose parameters TaskDispatcher sets on the GL thread. */
public class TextureItem extends KitItem {
    public TextureItem() {
        super("KIT_Texture");
    }
}
