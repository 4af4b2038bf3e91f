package personbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;

/**
 * The achievements page (layout 0x7f0d0048): the chosen achievement's icon and name, its
 * background, the row of lit achievement icons, a description text, the grid of all achievements
 * and the title bar.
 */
public final class ActivityMyAchievementBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView achievementName;
    @NonNull public final ImageView achievementIcon;
    @NonNull public final ImageView achievementBackground;
    @NonNull public final ShapeLinearLayout iconContainer;
    @NonNull public final TextView descText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final BlockContentBinding titleBar;

    public ActivityMyAchievementBinding(@NonNull ConstraintLayout root, @NonNull TextView achievementName,
            @NonNull ImageView achievementIcon, @NonNull ImageView achievementBackground,
            @NonNull ShapeLinearLayout iconContainer, @NonNull TextView descText,
            @NonNull RecyclerView recyclerView, @NonNull BlockContentBinding titleBar) {
        this.root = root;
        this.achievementName = achievementName;
        this.achievementIcon = achievementIcon;
        this.achievementBackground = achievementBackground;
        this.iconContainer = iconContainer;
        this.descText = descText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
