package app.rank.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.live.databinding.LiveRoomItemBinding;
import app.rank.databinding.RankHeaderBinding;

/**
 * A rank category page: the category tabs (catInnerContainer), an empty state, and a scroll view
 * holding the podium header and the list below it, with the user's own rank bar pinned below.
 * Some views go by two names: the podium is headerLayout and header, the list recyclerView,
 * content and listView (shown when the board goes on past the podium, in place of the empty
 * state), the own rank bar llRankTop and rankLayout.
 */
public final class RankFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LinearLayout catInnerContainer;
    @NonNull public final LinearLayout emptyView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView listView;
    @NonNull public final LiveRoomItemBinding headerLayout;
    @NonNull public final LiveRoomItemBinding header;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RecyclerView content;
    @NonNull public final RankHeaderBinding llRankTop;
    @NonNull public final RankHeaderBinding rankLayout;

    public RankFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout catInnerContainer,
            @NonNull LinearLayout emptyView, @NonNull NestedScrollView scrollView,
            @NonNull LiveRoomItemBinding headerLayout, @NonNull RecyclerView recyclerView,
            @NonNull RankHeaderBinding llRankTop) {
        this.rootView = rootView;
        this.catInnerContainer = catInnerContainer;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.listView = recyclerView;
        this.headerLayout = headerLayout;
        this.header = headerLayout;
        this.recyclerView = recyclerView;
        this.content = recyclerView;
        this.llRankTop = llRankTop;
        this.rankLayout = llRankTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
