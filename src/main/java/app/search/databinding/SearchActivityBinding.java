package app.search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;

/** The search page: back icon, search input with a clear icon, the search action and the results. */
public final class SearchActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final EditText searchInput;
    @NonNull public final ImageView backIcon;
    @NonNull public final ImageView clearIcon;
    @NonNull public final ConstraintLayout container;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView actionText;
    @NonNull public final StateLayout stateLayout;

    public SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
            @NonNull ImageView backIcon, @NonNull ImageView clearIcon, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView, @NonNull TextView actionText, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
