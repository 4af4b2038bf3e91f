/*
 * Bundles a LinearLayout root with the avatar image and name text inside it. The constructor only
 * stores the three references, and getRoot hands back the LinearLayout passed first.
 */
package app.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarTextBinding implements ViewBinding {
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout rootView;

    public AvatarTextBinding(LinearLayout linearLayout, ShapeableImageView shapeableImageView, TextView textView) {
        this.rootView = linearLayout;
        this.avatarImage = shapeableImageView;
        this.nameText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
