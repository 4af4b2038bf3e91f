/*
 * Wraps a FrameLayout root with one image and one text view. The constructor only stores the
 * references, and getRoot returns the FrameLayout given as its first argument.
 */
package app.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageAndTextBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public ImageAndTextBinding(FrameLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
