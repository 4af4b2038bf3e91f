package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BeautyBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A user's profile page (layout 0x7f0d0044): the collapsing app bar with the header
 * (userDetailInfo), the toolbar with back and report icons, the info and moments tabs with their
 * pager, the follow / chat bar, the publish button, and the block screen shown instead of the
 * profile (blockContent).
 */
public final class ActivityUserDetailBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final BeautyBinding blockContent;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivReport;
    @NonNull public final UserDetailBinding userDetailInfo;
    @NonNull public final LinearLayout llBottomBar;
    @NonNull public final MagicIndicator magicIndicator;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final LinearLayout llChat;
    @NonNull public final LinearLayout llFollow;
    @NonNull public final ShapeLinearLayout llPublish;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvFollow;
    @NonNull public final ViewPager2 viewPager;

    public ActivityUserDetailBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBarLayout,
            @NonNull BeautyBinding blockContent, @NonNull ImageView ivBack, @NonNull ImageView ivReport,
            @NonNull UserDetailBinding userDetailInfo, @NonNull LinearLayout llBottomBar,
            @NonNull MagicIndicator magicIndicator, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull LinearLayout llChat, @NonNull LinearLayout llFollow,
            @NonNull ShapeLinearLayout llPublish, @NonNull Toolbar toolbar, @NonNull TextView tvFollow,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.blockContent = blockContent;
        this.ivBack = ivBack;
        this.ivReport = ivReport;
        this.userDetailInfo = userDetailInfo;
        this.llBottomBar = llBottomBar;
        this.magicIndicator = magicIndicator;
        this.coordinatorLayout = coordinatorLayout;
        this.llChat = llChat;
        this.llFollow = llFollow;
        this.llPublish = llPublish;
        this.toolbar = toolbar;
        this.tvFollow = tvFollow;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
