/*
 * Wraps a RelativeLayout root and a single PhotoView supplied by the caller. getRoot exposes the
 * root for attaching to a parent or window.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.photoview.PhotoView;

public final class RelativePhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final PhotoView photoView;

    public RelativePhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView) {
        this.root = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
