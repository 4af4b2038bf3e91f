/*
 * Wraps a FrameLayout root together with three nested bindings, all built by the caller: two
 * CardTabBinding sections and one ProfileBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import binding.CardTabBinding;

public final class FrameDoubleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardTabBinding bottomSection;

    @NonNull
    public final ProfileBinding detailSection;

    @NonNull
    public final CardTabBinding topSection;

    /**
     * bottomSection comes before topSection in the parameter list and both are CardTabBinding.
     * Their order must therefore be kept exactly when calling.
     */
    public FrameDoubleBinding(@NonNull FrameLayout rootView,
            @NonNull CardTabBinding bottomSection, @NonNull CardTabBinding topSection,
            @NonNull ProfileBinding detailSection) {
        this.root = rootView;
        this.bottomSection = bottomSection;
        this.detailSection = detailSection;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
