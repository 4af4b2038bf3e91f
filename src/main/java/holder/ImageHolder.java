package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** An image message's view: the root and the image (the same ImageView in its layout). */
public final class ImageHolder implements ViewBinding {
    @NonNull public final ImageView root;
    @NonNull public final ImageView image;

    public ImageHolder(@NonNull ImageView root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
