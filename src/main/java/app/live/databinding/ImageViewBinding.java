/*
 * Pairs a FrameLayout root with the single ImageView inside it. getRoot returns the FrameLayout,
 * and both references are fixed at construction.
 */
package app.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;

    public ImageViewBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
