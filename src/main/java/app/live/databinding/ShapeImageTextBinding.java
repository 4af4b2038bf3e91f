/*
 * Binds an already inflated LinearLayout by looking up its shape image and its text view. It fails
 * with a named exception if either child is absent.
 */
package app.live.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.components.shape.view.ShapeImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeImageTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeImageView shapeImage;
    public final TextView textView;

    public ShapeImageTextBinding(LinearLayout rootView, ShapeImageView shapeImage, TextView textView) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
        this.textView = textView;
    }

    /**
     * No inflation happens here, so rootView must already hold both children. missingId starts at
     * the image id and changes to the text id only after the image is found. If both are missing,
     * the message therefore names the image.
     */
    public static ShapeImageTextBinding bind(View rootView) {
        int missingId = 2131362348;
        ShapeImageView shapeImageView = (ShapeImageView) ViewBindings.findChildViewById(rootView, 2131362348);
        if (shapeImageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363050);
            if (textView != null) {
                return new ShapeImageTextBinding((LinearLayout) rootView, shapeImageView, textView);
            }
            missingId = 2131363050;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
