package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BlockContentBinding;

/**
 * The points reward page: title bar, the current time line (currentTimeText), the refreshable
 * record list, and an empty state with a hint and an action button.
 */
public final class PointsRewardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LinearLayout emptyView;
    @NonNull public final TextView hintText;
    @NonNull public final PositiveButton actionButton;
    @NonNull public final RecyclerView recycler;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final BlockContentBinding blockContent;
    @NonNull public final TextView currentTimeText;

    public PointsRewardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyView,
            @NonNull TextView hintText, @NonNull PositiveButton actionButton,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull BlockContentBinding blockContent, @NonNull TextView currentTimeText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.hintText = hintText;
        this.actionButton = actionButton;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.blockContent = blockContent;
        this.currentTimeText = currentTimeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
