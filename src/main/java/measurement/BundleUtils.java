package measurement;

import android.os.Bundle;

import app.events2.MediaSource;

import java.util.List;

/** Bundles for measurement results. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** User properties as a bundle: each name with its string, long or double value; unset ones are left out. */
    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (Object item : properties) {
            MediaSource property = (MediaSource) item;
            if (property.stringValue != null) {
                bundle.putString(property.name, property.stringValue);
            } else if (property.longValue != null) {
                bundle.putLong(property.name, property.longValue.longValue());
            } else if (property.doubleValue != null) {
                bundle.putDouble(property.name, property.doubleValue.doubleValue());
            }
        }
        return bundle;
    }
}
