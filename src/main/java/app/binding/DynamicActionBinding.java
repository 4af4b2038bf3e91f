package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The action row under a moment, comment or reply (DynamicActionView): post time, like, comment,
 * share and extra counts, and the translate button with its icon and progress.
 */
public final class DynamicActionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView translateIcon;
    @NonNull public final ProgressBar translateHint;
    @NonNull public final FrameLayout translateButton;
    @NonNull public final TextView commentCountView;
    @NonNull public final TextView extraActionView;
    @NonNull public final TextView likeCountView;
    @NonNull public final TextView shareView;
    @NonNull public final TextView timeView;
    /** The translate icon and progress under the names TranslateClickAction reads. */
    @NonNull public final ImageView contentText;
    @NonNull public final ProgressBar loadingView;

    public DynamicActionBinding(@NonNull ConstraintLayout root, @NonNull ImageView translateIcon, @NonNull ProgressBar translateHint, @NonNull FrameLayout translateButton, @NonNull TextView commentCountView, @NonNull TextView extraActionView, @NonNull TextView likeCountView, @NonNull TextView shareView, @NonNull TextView timeView) {
        this.root = root;
        this.translateIcon = translateIcon;
        this.translateHint = translateHint;
        this.translateButton = translateButton;
        this.commentCountView = commentCountView;
        this.extraActionView = extraActionView;
        this.likeCountView = likeCountView;
        this.shareView = shareView;
        this.timeView = timeView;
        this.contentText = translateIcon;
        this.loadingView = translateHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
