package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/**
 * One level card (LevelAdapter): the range's icon, the progress bar, the status badge, the hint of
 * what the next level needs, the level label and the labels at both ends of the bar.
 */
public final class LevelItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView levelIcon;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ShapeTextView statusView;
    @NonNull public final TextView hintView;
    @NonNull public final TextView levelView;
    @NonNull public final TextView startLevelView;
    @NonNull public final TextView endLevelView;

    public LevelItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView levelIcon,
            @NonNull ProgressBar progressBar, @NonNull ShapeTextView statusView, @NonNull TextView hintView,
            @NonNull TextView levelView, @NonNull TextView startLevelView, @NonNull TextView endLevelView) {
        this.root = root;
        this.levelIcon = levelIcon;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.hintView = hintView;
        this.levelView = levelView;
        this.startLevelView = startLevelView;
        this.endLevelView = endLevelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
