package search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

/**
 * The invite-by-search page: chat and follow tabs over a selectable user list with select-all,
 * and a search input whose results (searchRecyclerView in searchStateLayout, also hintView) cover
 * the list while searching.
 */
public final class InviteActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView selectAllIcon;
    @NonNull public final ImageView selectAll;
    @NonNull public final EditText searchInput;
    @NonNull public final CBTextView followTab;
    @NonNull public final ImageView backIcon;
    @NonNull public final PositiveButton positiveButton;
    @NonNull public final ImageView clearIcon;
    @NonNull public final ConstraintLayout container;
    @NonNull public final CBTextView chatTab;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView actionText;
    @NonNull public final RecyclerView searchRecyclerView;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final StateLayout searchStateLayout;
    @NonNull public final StateLayout hintView;
    @NonNull public final TextView selectText;

    public InviteActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectAllIcon,
            @NonNull EditText searchInput, @NonNull CBTextView followTab, @NonNull ImageView backIcon,
            @NonNull PositiveButton positiveButton, @NonNull ImageView clearIcon,
            @NonNull ConstraintLayout container, @NonNull CBTextView chatTab,
            @NonNull RecyclerView recyclerView, @NonNull TextView actionText,
            @NonNull RecyclerView searchRecyclerView, @NonNull StateLayout stateLayout,
            @NonNull StateLayout searchStateLayout, @NonNull TextView selectText) {
        this.rootView = rootView;
        this.selectAllIcon = selectAllIcon;
        this.selectAll = selectAllIcon;
        this.searchInput = searchInput;
        this.followTab = followTab;
        this.backIcon = backIcon;
        this.positiveButton = positiveButton;
        this.clearIcon = clearIcon;
        this.container = container;
        this.chatTab = chatTab;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.searchRecyclerView = searchRecyclerView;
        this.stateLayout = stateLayout;
        this.searchStateLayout = searchStateLayout;
        this.hintView = searchStateLayout;
        this.selectText = selectText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
