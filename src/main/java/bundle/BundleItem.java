package bundle;

import app.model.FeaturesData;

import kit.KitItem;

/**
 * Kit item backed by its own bundle: TaskDispatcher loads the data's bundle on the GL thread and
 * calls load with the new handle, or unload when the bundle fails.
 */
public class BundleItem extends KitItem {
    public BundleItem() {
        super("KIT_Bundle");
    }

    /** Takes the new item handle, frees the one it replaces and sets the data's parameters. */
    public final void load(int itemHandle, FeaturesData data) {
        int old = this.handle;
        this.handle = itemHandle;
        if (old > 0 && old != itemHandle) {
            getSdk().destroyItem(old);
        }
        setParams(data.param);
    }

    /** Drops the textures decoded for the old item. */
    public final void unload() {
        this.textureCache.clear();
    }
}
