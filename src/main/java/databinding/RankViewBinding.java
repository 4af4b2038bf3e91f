package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysaro.rank.view.LiveEventRankView;

import app.rank.binding.RankLayoutBinding;

/**
 * The live event rank view (layout rank_view). With rows, the header (topLayout) sits in the app
 * bar (listContainer) above the title (titleView) and the list (recyclerView); without rows it
 * moves into the container (emptyContainer) of the scroll view shown instead (emptyView). The
 * user's own row (selfRankRow) stays at the bottom; rankBadge is its "not on the list" tag and
 * countdownBar the header with the countdown.
 */
public final class RankViewBinding implements ViewBinding {
    @NonNull public final LiveEventRankView root;
    @NonNull public final AppBarLayout listContainer;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final CBTextView titleView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ScrollView emptyView;
    @NonNull public final LinearLayout emptyContainer;
    @NonNull public final RankRowBinding selfRankRow;
    @NonNull public final View rankBadge;
    @NonNull public final RankLayoutBinding topLayout;
    @NonNull public final RankLayoutBinding countdownBar;

    public RankViewBinding(@NonNull LiveEventRankView root, @NonNull AppBarLayout listContainer,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull CBTextView titleView,
            @NonNull RecyclerView recyclerView, @NonNull ScrollView emptyView, @NonNull LinearLayout emptyContainer,
            @NonNull RankRowBinding selfRankRow, @NonNull RankLayoutBinding topLayout) {
        this.root = root;
        this.listContainer = listContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyContainer = emptyContainer;
        this.selfRankRow = selfRankRow;
        this.rankBadge = selfRankRow.rankBadge;
        this.topLayout = topLayout;
        this.countdownBar = topLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
