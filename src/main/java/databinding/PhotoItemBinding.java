package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cb.components.photoview.PhotoView;

/**
 * Binding of layout 2131558668 (item_photo): a page of the photo viewer, whose root is the
 * zoomable photo itself.
 */
public final class PhotoItemBinding implements ViewBinding {
    public final PhotoView rootView;
    public final PhotoView photo;

    public PhotoItemBinding(PhotoView rootView, PhotoView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
