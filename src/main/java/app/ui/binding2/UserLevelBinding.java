package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The user level page (layout 0x7f0d0045): the avatar and nickname over the header image, the
 * arc strip of levels, the level cards, privileges and tasks, inside the scroll view that is also
 * the root.
 */
public final class UserLevelBinding implements ViewBinding {
    @NonNull public final NestedScrollView root;
    @NonNull public final ImageView imgAvatar;
    @NonNull public final ImageView imgTopBg;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView rvAllLevel;
    @NonNull public final RecyclerView rvLevelCard;
    @NonNull public final RecyclerView rvPrivilege;
    @NonNull public final RecyclerView rvTask;
    @NonNull public final TextView tvNickname;

    public UserLevelBinding(@NonNull NestedScrollView root, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgTopBg, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView rvAllLevel, @NonNull RecyclerView rvLevelCard,
            @NonNull RecyclerView rvPrivilege, @NonNull RecyclerView rvTask,
            @NonNull TextView tvNickname) {
        this.root = root;
        this.imgAvatar = imgAvatar;
        this.imgTopBg = imgTopBg;
        this.scrollView = scrollView;
        this.rvAllLevel = rvAllLevel;
        this.rvLevelCard = rvLevelCard;
        this.rvPrivilege = rvPrivilege;
        this.rvTask = rvTask;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
