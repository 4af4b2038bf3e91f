package app.rank.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;
import com.sysaro.rank.view.LiveEventRankView;

/** The event rank page: a title bar (nameBar) over the rank view (listView). */
public final class LiveEventRankBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LiveEventRankView listView;
    @NonNull public final BlockContentBinding nameBar;

    public LiveEventRankBinding(@NonNull ConstraintLayout rootView, @NonNull LiveEventRankView listView,
            @NonNull BlockContentBinding nameBar) {
        this.rootView = rootView;
        this.listView = listView;
        this.nameBar = nameBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
