package app.rank.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.BlockContentBinding;

/** The live rank rules page (layout live_rank_rule): a title bar (nameBar) over the rules image (iv). */
public final class LiveRankRuleBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView iv;
    @NonNull public final BlockContentBinding nameBar;

    public LiveRankRuleBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv, @NonNull BlockContentBinding nameBar) {
        this.root = root;
        this.iv = iv;
        this.nameBar = nameBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
