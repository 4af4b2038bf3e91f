package app.events2;

import android.os.Bundle;

/**
 * Callback that receives a Bundle together with two strings.
 */
public interface BundleCallback {

    /**
     * Called with a bundle plus a class name and a package name.
     */
    void onBundleDelivered(Bundle bundle, String className, String packageName);
}
