package app.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/** A live room chat line whose layout is a single ShapeTextView, the root itself. */
public final class ChestClickListener implements ViewBinding {
    @NonNull public final ShapeTextView root;

    public ChestClickListener(@NonNull ShapeTextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
