package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.rtc.sdk.CBPreviewView;

/**
 * The floating live window: the player view in its container and the two frames that hold the
 * co-host seats.
 */
public final class ClickAction implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ShapeConstraintLayout rootView;
    @NonNull public final FrameLayout container;
    @NonNull public final CBPreviewView playerView;
    @NonNull public final FrameLayout seatFrame1;
    @NonNull public final FrameLayout seatFrame2;

    public ClickAction(@NonNull ShapeConstraintLayout root, @NonNull ShapeConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull CBPreviewView playerView, @NonNull FrameLayout seatFrame1, @NonNull FrameLayout seatFrame2) {
        this.root = root;
        this.rootView = rootView;
        this.container = container;
        this.playerView = playerView;
        this.seatFrame1 = seatFrame1;
        this.seatFrame2 = seatFrame2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
