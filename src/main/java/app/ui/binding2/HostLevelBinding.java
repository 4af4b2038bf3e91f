package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The host level page (layout 0x7f0d002e): the avatar and name over the header image, the arc
 * strip of levels, the level cards, privileges, tasks and rewards lists, and the bottom space,
 * all inside the scroll view that is also the root.
 */
public final class HostLevelBinding implements ViewBinding {
    @NonNull public final NestedScrollView root;
    @NonNull public final ImageView avatarImage;
    @NonNull public final ImageView headerImage;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView levelList;
    @NonNull public final RecyclerView levelCardList;
    @NonNull public final RecyclerView privilegeList;
    @NonNull public final RecyclerView rewardList;
    @NonNull public final RecyclerView taskList;
    @NonNull public final TextView nameText;
    @NonNull public final View bottomSpace;

    public HostLevelBinding(@NonNull NestedScrollView root, @NonNull ImageView avatarImage,
            @NonNull ImageView headerImage, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView levelList, @NonNull RecyclerView levelCardList,
            @NonNull RecyclerView privilegeList, @NonNull RecyclerView rewardList,
            @NonNull RecyclerView taskList, @NonNull TextView nameText, @NonNull View bottomSpace) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.headerImage = headerImage;
        this.scrollView = scrollView;
        this.levelList = levelList;
        this.levelCardList = levelCardList;
        this.privilegeList = privilegeList;
        this.rewardList = rewardList;
        this.taskList = taskList;
        this.nameText = nameText;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
