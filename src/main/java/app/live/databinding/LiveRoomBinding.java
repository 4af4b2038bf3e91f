package app.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The closed-room page: the anchor's avatar over a blurred copy of it, a close button, a text
 * line and a frame (flRoot) that takes the anchor's or the audience's summary. The text line
 * shows the charm for the anchor and the locked prompt for the audience (tvCharm and tvPrompt).
 */
public final class LiveRoomBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout flRoot;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivBlurBg;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvCharm;
    @NonNull public final TextView tvPrompt;

    public LiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBlurBg, @NonNull ImageView ivClose,
            @NonNull TextView tvCharm) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivAvatar = ivAvatar;
        this.ivBlurBg = ivBlurBg;
        this.ivClose = ivClose;
        this.tvCharm = tvCharm;
        this.tvPrompt = tvCharm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
