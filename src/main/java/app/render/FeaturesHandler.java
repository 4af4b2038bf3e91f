package app.render;

import app.model.FeatureBundle;
import app.model.FeaturesData;

import kit.KitItem;

import kotlin.jvm.functions.Function0;

/**
 * A beauty-kit item driven by feature data: handle loads the data's bundle into the SDK (or frees
 * it when the data is disabled) on the kit's GL thread, then sets the data's parameters.
 */
public abstract class FeaturesHandler extends KitItem {
    /** The bundle loaded under handle. */
    public FeatureBundle loadedBundle;
    /** Run once a bundle is loaded. */
    public Function0 listener;

    public FeaturesHandler() {
        super("KIT_FeaturesHandler");
    }

    public FeaturesHandler(String tag) {
        super(tag);
    }

    public void handle(FeaturesData data) {
        dispatch(data.bundle, data.enable, () -> {
            setParams(data.param);
            return null;
        });
    }

    public void attachListener(Function0 listener) {
        this.listener = listener;
    }

    /**
     * On the GL thread: an enabled bundle is loaded unless already loaded (then onLoaded runs); a
     * disabled one is freed. A bundle the SDK refuses leaves no item and skips onLoaded.
     */
    public final void dispatch(FeatureBundle bundle, boolean enable, Function0 onLoaded) {
        getGlQueue().post(() -> {
            if (!enable) {
                getSdk().destroyItem(this.handle);
                this.handle = -1;
                this.loadedBundle = null;
                return;
            }
            if (this.handle <= 0 || !bundle.equals(this.loadedBundle)) {
                int old = this.handle;
                int created = getSdk().createItem(bundle.path, bundle.name);
                if (created <= 0) {
                    return;
                }
                this.handle = created;
                this.loadedBundle = bundle;
                if (old > 0) {
                    getSdk().destroyItem(old);
                }
                Function0 loaded = this.listener;
                if (loaded != null) {
                    loaded.invoke();
                }
            }
            if (onLoaded != null) {
                onLoaded.invoke();
            }
        });
    }
}
