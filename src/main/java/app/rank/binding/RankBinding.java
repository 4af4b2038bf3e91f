package app.rank.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** The gift rank page (layout rank_tem): a title bar with close button and category tabs, and the pager. */
public final class RankBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MagicIndicator categoryIndicator;
    @NonNull public final ImageView closeBtn;
    @NonNull public final LinearLayout nameBar;
    @NonNull public final ViewPager pager;

    public RankBinding(@NonNull ConstraintLayout root, @NonNull MagicIndicator categoryIndicator,
            @NonNull ImageView closeBtn, @NonNull LinearLayout nameBar, @NonNull ViewPager pager) {
        this.root = root;
        this.categoryIndicator = categoryIndicator;
        this.closeBtn = closeBtn;
        this.nameBar = nameBar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
