package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

import com.cb.global.view.CBTextView;

/** The reward centre rules page: title bar, and a title and text for the tasks and for the rewards. */
public final class ScrollHost implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View divider;
    @NonNull public final TextView rewardContent;
    @NonNull public final CBTextView rewardTitle;
    @NonNull public final TextView taskContent;
    @NonNull public final CBTextView taskTitle;
    @NonNull public final BlockContentBinding titleBar;

    public ScrollHost(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull TextView rewardContent,
            @NonNull CBTextView rewardTitle, @NonNull TextView taskContent, @NonNull CBTextView taskTitle,
            @NonNull BlockContentBinding titleBar) {
        this.root = root;
        this.divider = divider;
        this.rewardContent = rewardContent;
        this.rewardTitle = rewardTitle;
        this.taskContent = taskContent;
        this.taskTitle = taskTitle;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
