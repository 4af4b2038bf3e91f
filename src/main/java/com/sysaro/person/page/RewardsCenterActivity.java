/*
 * Runs a rewards center screen with two modes. Index 0 shows the streamer pager (point and
 * duration pages) and index 1 shows the user task pager (record lists typed "1" and "2"). initView
 * wires up the toolbar, the two header tabs, the two sidebar tabs, both pagers, the app bar offset
 * handling and the footer sign-in list. The flags showGrowth, showDaily and showStreamerTask are
 * changed by showUserTask, hideStreamer or the setters, and refreshTabs reads them to pick the
 * mode and show or hide the header tabs and sidebar. switchMode relabels the tabs and swaps which
 * pager is visible, then checkCountDown settles the visibility of tabOne and tabTwo; loading and
 * submitting sign-in run as coroutines in the activity's lifecycle scope.
 */
package com.sysaro.person.page;

import session.UserSession;

import live.room.ui.ChatUiHelper;

import androidx.viewbinding.ViewBindings;
import app.person.ui.AppBarOffsetListener;
import app.person.ui.AppBarScrollBehavior;
import app.person.ui.LoadSignInState;
import app.person.ui.RewardsCenterClickAction;
import app.person.ui.SignInRequest;
import app.person.ui.TabPageSelectListener;

import live.room.ui.ViewHelper;

import bindings.BeautyBinding;
import binding.CardTabBinding;
import bindings.DatePickerBinding;
import binding.BlockContentBinding;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.live.pk.FragmentFactory;
import app.upload.RoomService;
import app.dynamic.details.DynamicLazyProvider;
import app.ui.dialog.UserListAdapter;
import app.ui.binding2.AppBarPagerBinding;

import kotlin.LazyKt;

import com.cb.components.BaseActivity;
import com.cb.components.shape.view.ShapeImageView;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.profile.SignIn;
import com.google.android.material.appbar.AppBarLayout;
import com.sysaro.home.adapter.MomentClickAction;
import com.sysaro.person.page.fragment.RewardRecordFragment;
import com.sysaro.person.view.NonSwipeableViewPager;

import adapters.ClickHandler;

import util.DimensionUtils;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Rewards center screen with streamer task and user task tabs and a daily sign-in list.
 * Handles tab switching and app bar interactions.
 */
public final class RewardsCenterActivity extends BaseActivity<AppBarPagerBinding> {

    
    /**
     * DynamicLazyProvider builds the adapter on the first getAdapter call, and that one instance
     * is reused afterwards. getSignInList fills it and initView attaches it to the footer
     * RecyclerView.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new DynamicLazyProvider(this, 27));
    
    public final RoomService personRepository = new RoomService();

    
    /**
     * Starts false. showUserTask sets it for type "1", and so does setShowGrowth. refreshTabs
     * reads it to decide the sidebar and header tabs, and switchMode reads it for tabOne's alpha
     * in user task mode.
     */
    private boolean showGrowth;

    
    /**
     * Starts false. showUserTask sets it for type "2", and so does setShowDaily. Inside this class
     * only refreshTabs reads it.
     */
    private boolean showDaily;

    
    /**
     * Starts true and hideStreamer clears it. While it is false, refreshTabs always forces user
     * task mode and hides the sidebar.
     */
    private boolean showStreamerTask = true;

    
    /**
     * Current mode, where 0 is the streamer pager and 1 is the user task pager. Only switchMode
     * writes it; checkCountDown and refreshTabs branch on it.
     */
    public int index = 0;

    /**
     * Decides which of tabOne and tabTwo is visible from the mode and the second pager's page.
     * Mode 0 shows tabOne and hides tabTwo. Mode 1 hides tabOne, then shows tabTwo only when the
     * second pager is past page 0. For example, index 1 with secondPager on item 1 gives tabOne
     * hidden and tabTwo shown; index 1 on item 0 hides both.
     */
    public final void checkCountDown() {
        if (index == 0) {
            AppBarPagerBinding binding = getViewBinding();
            ShapeTextView tabOne = binding.tabOne;
            // There is no return here, so control falls through to the final block and tabTwo is
            // hidden in mode 0.
            tabOne.setVisibility(View.VISIBLE);
        } else {
            AppBarPagerBinding binding = getViewBinding();
            ShapeTextView tabOne = binding.tabOne;
            ViewHelper.hide(tabOne);

            AppBarPagerBinding binding2 = getViewBinding();
            int currentItem = binding2.secondPager.getCurrentItem();

            // This is the only early return. Every other path ends at the block below that hides
            // tabTwo.
            if (currentItem != 0) {
                AppBarPagerBinding binding3 = getViewBinding();
                ShapeTextView tabTwo = binding3.tabTwo;
                tabTwo.setVisibility(View.VISIBLE);
                return;
            }
        }
        AppBarPagerBinding binding = getViewBinding();
        ShapeTextView tabTwo = binding.tabTwo;
        ViewHelper.hide(tabTwo);
    }

    public final UserListAdapter getAdapter() {
        return (UserListAdapter) adapterLazy.getValue();
    }

    
    /**
     * Puts a single placeholder SignIn row into the shared adapter and makes the list invisible.
     * It then launches LoadSignInState in the lifecycle scope, so the coroutine is cancelled when
     * the activity is destroyed.
     */
    public final void getSignInList() {
        UserListAdapter adapter = getAdapter();
        java.util.List data = java.util.Collections.singletonList(new SignIn());
        adapter.setData(data);
        ((RecyclerView) getViewBinding().footerView.recyclerView).setVisibility(View.INVISIBLE);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSignInState(this));
    }

    /**
     * Public static entry point that only forwards to the private updateTitleBarForOffset, so code
     * outside this class can drive the title bar from an app bar offset.
     */
    public static void onAppBarOffsetChanged(RewardsCenterActivity activity, AppBarLayout parent, int offset) {
        updateTitleBarForOffset(activity, parent, offset);
    }

    /**
     * Re-derives the mode and visibility from the three flags. Call it after any flag change made
     * through showUserTask or hideStreamer. The setters alone do not refresh the screen.
     */
    private final void refreshTabs() {
        // Same as showDaily || showGrowth, meaning at least one user task is available.
        boolean has1 = showDaily ? true : showGrowth;
        boolean has2 = showStreamerTask;

        // In mode 0 with streamer tasks enabled, the mode stays as it is. Otherwise user task mode
        // is forced. This block can only make the header tabs visible; it never hides them.
        if (index == 1 || !has2) {
            switchMode(1);
            if (showGrowth || showDaily) {
                AppBarPagerBinding binding = getViewBinding();
                LinearLayout tabsLayout = (LinearLayout) binding.headerView.tabsLayout;
                tabsLayout.setVisibility(View.VISIBLE);
            }
        }

        // The sidebar is shown only when a user task exists and streamer tasks are enabled
        if (has1 && has2) {
            AppBarPagerBinding binding = getViewBinding();
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) binding.sidebarView.cardView;
            cardView.setVisibility(View.VISIBLE);
        } else {
            AppBarPagerBinding binding = getViewBinding();
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) binding.sidebarView.cardView;
            ViewHelper.hide(cardView);
        }
    }

    /**
     * A true argument makes the toolbar background transparent, which is used while the app bar is
     * near the top. A false argument applies a solid colour resource.
     */
    private final void setTitleBar(boolean z) {
        if (z) {
            AppBarPagerBinding binding = getViewBinding();
            View root = binding.toolbarView.root;
            // Colour int 0 has alpha 0, so the toolbar is fully transparent.
            root.setBackgroundColor(0);
        } else {
            AppBarPagerBinding binding = getViewBinding();
            View root2 = binding.toolbarView.root;
            root2.setBackgroundColor(getResources().getColor(2131099677));
        }
    }

    /**
     * Stores the mode, sets the tab labels for it and shows one pager while hiding the other with
     * INVISIBLE, which keeps its layout space. Any mode other than 0 is handled as user task mode.
     * It always ends with checkCountDown.
     */
    public final void switchMode(int i) {
        index = i;
        if (i == 0) {
            AppBarPagerBinding binding = getViewBinding();
            LinearLayout tabOneLayout = (LinearLayout) binding.headerView.tabOneLayout;
            tabOneLayout.setAlpha(1.0f);

            AppBarPagerBinding ab = getViewBinding();
            CBTextView tabOneText = (CBTextView) ab.headerView.tabOneText;
            String resolveI18nString = ViewHelper.resolveI18nString("daily_task_streamer_live_point_tab", "daily_task_streamer_live_point_tab");
            tabOneText.setText(resolveI18nString);

            AppBarPagerBinding ab2 = getViewBinding();
            CBTextView tabTwoText = (CBTextView) ab2.headerView.tabTwoText;
            String resolveI18nString2 = ViewHelper.resolveI18nString("daily_task_streamer_live_duration_tab", "daily_task_streamer_live_duration_tab");
            tabTwoText.setText(resolveI18nString2);

            AppBarPagerBinding binding2 = getViewBinding();
            binding2.pager.setVisibility(View.VISIBLE);

            AppBarPagerBinding binding3 = getViewBinding();
            binding3.secondPager.setVisibility(View.INVISIBLE);
        } else {
            AppBarPagerBinding binding = getViewBinding();
            CBTextView tabOneText = (CBTextView) binding.headerView.tabOneText;
            String resolveI18nString = ViewHelper.resolveI18nString("growth", "growth");
            tabOneText.setText(resolveI18nString);

            AppBarPagerBinding binding2 = getViewBinding();
            CBTextView tabTwoText = (CBTextView) binding2.headerView.tabTwoText;
            String resolveI18nString2 = ViewHelper.resolveI18nString("daily", "daily");
            tabTwoText.setText(resolveI18nString2);

            AppBarPagerBinding binding3 = getViewBinding();
            binding3.pager.setVisibility(View.INVISIBLE);

            AppBarPagerBinding binding4 = getViewBinding();
            binding4.secondPager.setVisibility(View.VISIBLE);

            // When there is no growth task, the first header tab is hidden by alpha 0 rather than
            // by visibility, so it still takes its place in the row.
            if (showGrowth) {
                AppBarPagerBinding binding5 = getViewBinding();
                LinearLayout tabOneLayout = (LinearLayout) binding5.headerView.tabOneLayout;
                tabOneLayout.setAlpha(1.0f);
            } else {
                AppBarPagerBinding binding6 = getViewBinding();
                LinearLayout tabOneLayout = (LinearLayout) binding6.headerView.tabOneLayout;
                tabOneLayout.setAlpha(0.0f);
            }
        }
        // This runs last because checkCountDown depends on the index just stored and on the second
        // pager's current page.
        checkCountDown();
    }

    /**
     * This only acts when the app bar's behaviour is an AppBarLayout.Behavior, and it is a no-op
     * for any other behaviour. true removes the drag callback so the default dragging applies;
     * false installs an AppBarScrollBehavior as the callback.
     */
    public final void enableScroll(boolean z) {
        AppBarPagerBinding binding = getViewBinding();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            if (z) {
                ((AppBarLayout.Behavior) behavior).setDragCallback(null);
            } else {
                ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarScrollBehavior());
            }
        }
    }

    /**
     * Turns off the streamer part for good in this activity: it clears the flag, hides the sidebar
     * and the streamer pager, and moves to user task mode.
     */
    public final void hideStreamer() {
        showStreamerTask = false;

        AppBarPagerBinding ab = getViewBinding();
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) ab.sidebarView.cardView;
        ViewHelper.hide(cardView);

        AppBarPagerBinding ab2 = getViewBinding();
        ViewHelper.hide(ab2.pager);

        // refreshTabs then calls switchMode(1) again because showStreamerTask is now false. It
        // also shows the header tabs when a user task exists, and it keeps the sidebar hidden.
        switchMode(1);
        refreshTabs();
    }

    /**
     * Sets up the screen in a fixed order: toolbar and back/menu actions, status bar padding,
     * header and sidebar tab listeners, a page listener shared by both pagers, the two pager
     * adapters, the starting pages, the app bar offset listener, and the sign-in list. The initial
     * tab selection is made before the pagers get their adapters.
     */
    @Override
    public void initView(android.os.Bundle bundle) {
        View backBtn = ((AppBarPagerBinding) getViewBinding()).toolbarView.backButton;
        ViewHelper.setThrottledClickListener(backBtn, new RewardsCenterClickAction(this, 0));

        AppBarPagerBinding ab = getViewBinding();
        ImageView actionMenuIcon = ab.toolbarView.rightIcon;
        actionMenuIcon.setImageResource(2131231316);
        actionMenuIcon.setVisibility(View.VISIBLE);

        ViewHelper.setThrottledClickListener(actionMenuIcon, new RewardsCenterClickAction(this, 1));
        setTitleBar(true);

        AppBarPagerBinding ab2 = getViewBinding();
        BlockContentBinding toolbar = ab2.toolbarView;
        ChatUiHelper.Companion.setTabSelected(toolbar, true);

        TextView textView = toolbar.titleText;
        String resolveI18nString = ViewHelper.resolveI18nString("rewards_center", "rewards_center");
        textView.setText(resolveI18nString);

        // Adjust for status bar height
        BlockContentBinding toolbar2 = ((AppBarPagerBinding) getViewBinding()).toolbarView;
        View toolbarRoot = toolbar2.root;
        android.content.res.Resources resources = getResources();
        // getIdentifier returns 0 when the resource does not exist. Only a positive id is read, so
        // the top padding falls back to 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        
        int statusBarHeight;
        if (resourceId > 0) {
            int dimensionPixelSize = resources.getDimensionPixelSize(resourceId);
            statusBarHeight = dimensionPixelSize;
        } else {
            statusBarHeight = 0;
        }
        toolbarRoot.setPadding(0, statusBarHeight, 0, 0);

        // Setup tabs from header
        DatePickerBinding headerView = ((AppBarPagerBinding) getViewBinding()).headerView;
        CBTextView[] headerTexts = {(CBTextView) headerView.tabOneText, (CBTextView) headerView.tabTwoText};
        LinearLayout[] headerLayouts = {(LinearLayout) headerView.tabOneLayout, (LinearLayout) headerView.tabTwoLayout};
        ShapeImageView[] headerIcons = {(ShapeImageView) headerView.tabOneIcon, (ShapeImageView) headerView.tabTwoIcon};

        int tabIndex = 0;
        // Set click listeners for tabs
        do {
            LinearLayout layout = headerLayouts[tabIndex];
            // Each header tab gets a ClickHandler carrying its own index, 0 or 1. The do-while
            // runs exactly twice, which matches the two-element arrays.
            ViewHelper.setThrottledClickListener(layout, new ClickHandler(tabIndex, 3, this));
            tabIndex++;
        } while (tabIndex < 2);

        // The second header tab starts styled as selected, which matches both pagers being set to
        // item 1 further down.
        select((TextView) headerTexts[1], true);

        ImageView firstIcon = headerIcons[0];
        firstIcon.setVisibility(View.INVISIBLE);

        CBTextView tabOneSide = (CBTextView) ((AppBarPagerBinding) getViewBinding()).sidebarView.tabOneText;
        CBTextView tabTwoSide = (CBTextView) ((AppBarPagerBinding) getViewBinding()).sidebarView.tabTwoText;
        CBTextView[] sideTabs = {tabOneSide, tabTwoSide};

        int sideIndex = 0;
        // Setup sidebar tabs
        do {
            CBTextView sideText = sideTabs[sideIndex];
            // Each sidebar tab's MomentClickAction receives the whole sideTabs array along with
            // its own index, 0 or 1.
            ViewHelper.setThrottledClickListener(sideText, new MomentClickAction(sideTabs, this, sideIndex, 5));
            sideIndex++;
        } while (sideIndex < 2);

        // Fires the first sidebar tab's click listener immediately, with the same effect as a tap,
        // so the sidebar starts in that tab's state.
        sideTabs[0].callOnClick();

        // One listener instance is registered on both pagers, so the header tab texts, layouts and
        // icons follow page changes on either pager.
        TabPageSelectListener listener = new TabPageSelectListener(headerLayouts, this, headerTexts, headerIcons, 0);
        AppBarPagerBinding pagerBinding = getViewBinding();
        pagerBinding.pager.addOnPageChangeListener(listener);
        AppBarPagerBinding secondPagerBinding = getViewBinding();
        secondPagerBinding.secondPager.addOnPageChangeListener(listener);

        // Streamer task pager (point / duration)
        AppBarPagerBinding v20 = getViewBinding();
        ViewPager pager = v20.pager;
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // a position yet. Position 0 builds a "point" fragment and any other position builds a
        // "duration" fragment, both for the current session user.
        androidx.fragment.app.FragmentPagerAdapter growthAdapter = new androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public androidx.fragment.app.Fragment getItem(int i) {
                String type = i == 0 ? "point" : "duration";
                String userId = UserSession.getInstance().getUserIdString();
                return FragmentFactory.createFragment(type, userId, true);
            }
        };
        pager.setAdapter(growthAdapter);

        // User task pager (growth / daily)
        AppBarPagerBinding v21 = getViewBinding();
        ViewPager secondPager = v21.secondPager;
        androidx.fragment.app.FragmentManager secondFragmentManager = getSupportFragmentManager();
        
        androidx.fragment.app.FragmentPagerAdapter rewardAdapter = new androidx.fragment.app.FragmentPagerAdapter(secondFragmentManager) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public androidx.fragment.app.Fragment getItem(int i) {
                // Page 0 gets type "1" and page 1 gets type "2". These are the same strings that
                // showUserTask maps to growth and daily.
                String type = i == 0 ? "1" : "2";
                String userId = UserSession.getInstance().getUserIdString();
                
                RewardRecordFragment fragment = new RewardRecordFragment();
                // The arguments bundle carries the type string, the session user id as a string,
                // and click set to true.
                android.os.Bundle args = BundleKt.bundleOf(new Pair("type", type), new Pair("userId", userId), new Pair("click", true));
                fragment.setArguments(args);
                return fragment;
            }
        };
        secondPager.setAdapter(rewardAdapter);

        AppBarPagerBinding pager1 = getViewBinding();
        // Both pagers start on page 1, and the page change reaches the shared listener registered
        // above.
        pager1.pager.setCurrentItem(1);

        AppBarPagerBinding pager2 = getViewBinding();
        pager2.secondPager.setCurrentItem(1);

        AppBarPagerBinding appBarBinding = getViewBinding();
        appBarBinding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

        // This runs before the adapter is attached to the RecyclerView. It uses the same lazily
        // built adapter, so its placeholder row is in place when attaching happens.
        getSignInList();

        AppBarPagerBinding binding22 = getViewBinding();
        RecyclerView recyclerView = (RecyclerView) binding22.footerView.recyclerView;
        recyclerView.setAdapter(getAdapter());

        AppBarPagerBinding binding23 = getViewBinding();
        CBButton actionButton = (CBButton) binding23.footerView.actionButton;
        // The footer button uses RewardsCenterClickAction with code 2, while the back button uses
        // 0 and the menu icon uses 1.
        ViewHelper.setThrottledClickListener(actionButton, new RewardsCenterClickAction(this, 2));
    }

    /**
     * Inflates the layout and resolves each required view by id, building nested bindings for the
     * header, footer, sidebar and toolbar. Any missing view throws a NullPointerException whose
     * message names the missing resource id. The returned binding is what getViewBinding gives the
     * rest of this class.
     */
    @Override
    public AppBarPagerBinding initViewBinding(android.view.LayoutInflater layoutInflater) {
        // The content view is passed as parent so layout params are resolved against it.
        // attachToRoot is false, so the view is not added here.
        View inflate = layoutInflater.inflate(2131558463, (ViewGroup) findViewById(android.R.id.content), false);
        
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
        if (appBar == null) {
            String name = inflate.getResources().getResourceName(R.id.appBar);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bannerImage);
        if (coverImage == null) {
            String name = inflate.getResources().getResourceName(R.id.bannerImage);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        ShapeTextView tabOne = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tabOne);
        if (tabOne == null) {
            String name = inflate.getResources().getResourceName(R.id.tabOne);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        ShapeTextView tabTwo = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tabTwo);
        if (tabTwo == null) {
            String name = inflate.getResources().getResourceName(R.id.tabTwo);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        View headerView = ViewBindings.findChildViewById(inflate, R.id.headerView);
        if (headerView == null) {
            String name = inflate.getResources().getResourceName(R.id.headerView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        DatePickerBinding datePickerBinding = DatePickerBinding.bind(headerView);

        View footerView = ViewBindings.findChildViewById(inflate, R.id.footerView);
        if (footerView == null) {
            String name = inflate.getResources().getResourceName(R.id.footerView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        // R.id.bannerImage is looked up twice. The lookup from the root becomes coverImage, and
        // the lookup scoped to footerView becomes the footer's image.
        ImageView footerImage = (ImageView) ViewBindings.findChildViewById(footerView, R.id.bannerImage);
        if (footerImage == null) {
            String name = footerView.getResources().getResourceName(R.id.bannerImage);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        CBButton actionButton = (CBButton) ViewBindings.findChildViewById(footerView, R.id.actionButton);
        if (actionButton == null) {
            String name = footerView.getResources().getResourceName(R.id.actionButton);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(footerView, R.id.recyclerView);
        if (recyclerView == null) {
            String name = footerView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        TextView title = (TextView) ViewBindings.findChildViewById(footerView, R.id.title);
        if (title == null) {
            String name = footerView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        CBTextView tvActionName = (CBTextView) ViewBindings.findChildViewById(footerView, R.id.tvActionName);
        if (tvActionName == null) {
            String name = footerView.getResources().getResourceName(R.id.tvActionName);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        BeautyBinding beautyBinding = new BeautyBinding((ConstraintLayout) footerView, footerImage, actionButton, recyclerView, title, tvActionName, 12);

        View sidebarView = ViewBindings.findChildViewById(inflate, R.id.sidebarView);
        if (sidebarView == null) {
            String name = inflate.getResources().getResourceName(R.id.sidebarView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        // The sidebar's own ids sideTabOne and sideTabTwo become the binding's tabOneText and
        // tabTwoText, which initView reads as sidebar tabs.
        CBTextView tabOneSidebar = (CBTextView) ViewBindings.findChildViewById(sidebarView, R.id.sideTabOne);
        if (tabOneSidebar == null) {
            String name = sidebarView.getResources().getResourceName(R.id.sideTabOne);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        CBTextView tabTwoSidebar = (CBTextView) ViewBindings.findChildViewById(sidebarView, R.id.sideTabTwo);
        if (tabTwoSidebar == null) {
            String name = sidebarView.getResources().getResourceName(R.id.sideTabTwo);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        CardTabBinding cardTabBinding = new CardTabBinding((androidx.cardview.widget.CardView) sidebarView, tabOneSidebar, tabTwoSidebar, 15);

        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbarView);
        if (toolbarView == null) {
            String name = inflate.getResources().getResourceName(R.id.toolbarView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        BlockContentBinding toolbarBinding = BlockContentBinding.bind(toolbarView);

        NonSwipeableViewPager pager = (NonSwipeableViewPager) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (pager == null) {
            String name = inflate.getResources().getResourceName(R.id.pager);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        
        NonSwipeableViewPager secondPager = (NonSwipeableViewPager) ViewBindings.findChildViewById(inflate, R.id.secondPager);
        if (secondPager == null) {
            String name = inflate.getResources().getResourceName(R.id.secondPager);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new AppBarPagerBinding((ConstraintLayout) inflate, appBar, coverImage, tabOne, tabTwo, datePickerBinding, beautyBinding, cardTabBinding, toolbarBinding, pager, secondPager);
    }

    /**
     * Follows the AppBarLayout vertical offset, which is 0 when fully expanded and grows more
     * negative as the bar collapses. It moves the cover image by the same amount and switches the
     * toolbar background once the bar has scrolled past a small threshold.
     */
    private static final void updateTitleBarForOffset(RewardsCenterActivity activity, AppBarLayout appBarLayout, int i) {
        Log.i("Rewards", "offset " + i);

        ImageView coverImage = activity.getViewBinding().coverImage;
        coverImage.setTranslationY(i);

        // For example, if 10 dp converts to 30 px, an offset of -20 gives -20 > -30, so the
        // toolbar stays transparent. An offset of -45 fails the test and the solid background is
        // applied.
        int threshold = DimensionUtils.dpToPx(10, activity);
        activity.setTitleBar(i > -threshold);
    }

    /**
     * Styles a tab label as selected or unselected. Selected uses one colour and bold text;
     * unselected uses another colour and normal weight.
     */
    public final void select(TextView textView, boolean z) {
        int style;
        if (z) {
            textView.setTextColor(getResources().getColor(2131099684));
            style = 1;
        } else {
            textView.setTextColor(getResources().getColor(2131099686));
            style = 0;
        }
        // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL. A null typeface keeps the
        // default family.
        textView.setTypeface(null, style);
    }

    /**
     * The action button is disabled before the SignInRequest coroutine starts, so this button
     * cannot launch a second request while it is disabled.
     */
    public final void sign() {
        ((CBButton) getViewBinding().footerView.actionButton).setEnabled(false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInRequest(this));
    }

    public final boolean getShowDaily() {
        return showDaily;
    }

    public final boolean getShowGrowth() {
        return showGrowth;
    }

    public final boolean getShowStreamerTask() {
        return showStreamerTask;
    }

    public final void setShowDaily(boolean z) {
        showDaily = z;
    }

    public final void setShowGrowth(boolean z) {
        showGrowth = z;
    }

    public final void setShowStreamerTask(boolean z) {
        showStreamerTask = z;
    }

    /**
     * Type "1" sets the growth flag and type "2" sets the daily flag. Any other string, including
     * null, since areEqual handles null, changes no flag, but refreshTabs still runs.
     */
    public final void showUserTask(String str, boolean z) {
        boolean isGrowth = Intrinsics.areEqual(str, "1");
        if (isGrowth) {
            showGrowth = z;
        } else if (Intrinsics.areEqual(str, "2")) {
            showDaily = z;
        }
        refreshTabs();
    }
}
