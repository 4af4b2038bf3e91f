/*
 * Hosts a two-tab pager that can be reached through a route path. Its arguments ("userId",
 * "click", "index") are read lazily by FragmentArgumentReader on first use. createView inflates
 * the layout and builds the binding by hand, failing fast with the name of the first missing child
 * view. initView then labels the two tabs, marks the first as selected, connects tab clicks and
 * page changes, sets the pager adapter and moves to the "index" page.
 */
package com.sysaro.person.page.fragment;

import androidx.viewbinding.ViewBindings;
import app.person.ui.TabPageSelectListener;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeImageView;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;

import bindings.DatePickerBinding;

import app.login.page.CallbackDispatcher;

import base.BaseFragment;

import livebinding.LoadingCardBinding;

import adapters.ClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/person/FLOAT_REWARD_CENTER")
public final class RewardCenterFloatFragment extends BaseFragment<LoadingCardBinding> {

    public static final int INITIAL_INDEX = 0;

    /**
     * Set only in createView; getBinding throws until then.
     */
    public LoadingCardBinding viewBinding;
    /**
     * Each of these lazy reads runs at most once, on its first getValue, so the arguments must
     * already be set by then.
     */
    public final Lazy userId;
    public final Lazy clickEnabled;
    public final Lazy initialIndex;

    public RewardCenterFloatFragment() {
        FragmentArgumentReader argumentProducer = new FragmentArgumentReader(this, 2);
        this.userId = LazyKt.lazy(argumentProducer);
        FragmentArgumentReader argumentProducer2 = new FragmentArgumentReader(this, 0);
        this.clickEnabled = LazyKt.lazy(argumentProducer2);
        FragmentArgumentReader argumentProducer3 = new FragmentArgumentReader(this, 1);
        this.initialIndex = LazyKt.lazy(argumentProducer3);
    }

    @Override
    public final void initArguments(Bundle bundle) {
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createView has set the binding.
     */
    public final LoadingCardBinding getBinding() {
        LoadingCardBinding loadingCardBinding = this.viewBinding;
        if (loadingCardBinding != null) {
            return loadingCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    /**
     * A selected tab gets one color resource and bold style; an unselected tab gets the other
     * color and normal style. In setTypeface, style 1 is bold and style 0 is normal.
     */
    public final void select(CBTextView textView, boolean selected) {
        textView.setTextColor(selected ? getResources().getColor(2131099684) : getResources().getColor(2131099686));
        textView.setTypeface(null, selected ? 1 : 0);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching it to the parent; the returned root is attached
        // by the caller.
        View inflate = inflater.inflate(2131558535, parent, false);
        // missingId is updated before each lookup, so when a lookup fails the exception names
        // exactly that view.
        int missingId = 2131362046;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362046);
        if (imageView != null) {
            missingId = 2131362081;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131362081);
            if (shapeTextView != null) {
                missingId = 2131362348;
                View tabView = ViewBindings.findChildViewById(inflate, 2131362348);
                if (tabView != null) {
                    // The tab row is an included layout, so it is wrapped in its own binding.
                    DatePickerBinding tabBinding = DatePickerBinding.bind(tabView);
                    missingId = 2131363397;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, 2131363397);
                    if (viewPager != null) {
                        this.viewBinding = new LoadingCardBinding((ShapeConstraintLayout) inflate, imageView, shapeTextView, tabBinding, viewPager, 9);
                        return getBinding().getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing pager reports the last
        // id set above.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ViewHelper.setThrottledClickListener((ImageView) getBinding().imageView, new CallbackDispatcher(this, 13));
        DatePickerBinding tabLayout = (DatePickerBinding) getBinding().tabBinding;
        // These arrays share one index per tab (0 is the first tab, 1 the second), and the same
        // arrays are handed to the page-change listener.
        final CBTextView[] tabTexts = {(CBTextView) tabLayout.firstTabText, (CBTextView) tabLayout.secondTabText};
        final LinearLayout[] tabs = {(LinearLayout) tabLayout.firstTab, (LinearLayout) tabLayout.secondTab};
        ShapeImageView[] indicators = {(ShapeImageView) tabLayout.firstTabIndicator, (ShapeImageView) tabLayout.secondTabIndicator};
        final String[] titles = {ViewHelper.resolveI18nString("daily_task_streamer_live_point_tab", "daily_task_streamer_live_point_tab"), ViewHelper.resolveI18nString("daily_task_streamer_live_duration_tab", "daily_task_streamer_live_duration_tab")};
        for (int index = 0; index < 2; index++) {
            LinearLayout tab = tabs[index];
            TextView tabText = tabTexts[index];
            String title = titles[index];
            // titles already holds resolved strings, and each one is passed through
            // resolveI18nString again as its own key.
            tabText.setText(ViewHelper.resolveI18nString(title, title));
            // Each click handler receives its tab's index.
            ViewHelper.setThrottledClickListener(tab, new ClickHandler(index, 4, this));
        }
        select(tabTexts[0], true);
        // Visibility 4 is View.INVISIBLE: the second indicator is hidden but keeps its space.
        indicators[1].setVisibility(4);
        ((LinearLayout) ((DatePickerBinding) getBinding().tabBinding).tabContainer).setVisibility(0);
        ((ViewPager) getBinding().viewPager).addOnPageChangeListener(new TabPageSelectListener(tabs, this, tabTexts, indicators, 1));
        ViewPager viewPager = (ViewPager) getBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter gets the resolved titles and the child fragment manager, so the page
        // fragments are owned by this fragment. The next call moves to the lazily read "index" (0
        // when absent) after the page listener is already attached.
        viewPager.setAdapter(new RewardCenterFloatFragment$initView$4(titles, this, childFragmentManager));
        ((ViewPager) getBinding().viewPager).setCurrentItem(((Number) this.initialIndex.getValue()).intValue());
    }
}
