package chatbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A page that only hosts a fragment (layout activity_fragment_container): the root is the
 * container.
 */
public final class ActivityChatBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final FrameLayout container;

    public ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
