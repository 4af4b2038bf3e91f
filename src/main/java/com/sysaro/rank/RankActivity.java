/*
 * Hosts the tabbed rank screen: initView wires the close button, sends a LOAD intent to the view
 * model and registers an observer, and that observer passes each list state to process. process
 * turns the category list into a ViewPager with one RankCategoryFragment per category and a
 * MagicIndicator tab strip titled with each category's group name, then selects the first tab. The
 * adapter, the titles and the first-page selection all read the same list, so page n always
 * matches tab n.
 */
package com.sysaro.rank;


import androidx.viewbinding.ViewBindings;
import app.rank.api.RankViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.rank.poll.RankCategoryFragment;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.global.IndicatorPageListener;
import com.app.global.PagerTabAdapter;
import com.cb.components.BaseModelActivity;
import com.cb.httpworker.response.rank.RankCategoryModel;


import app.rank.intent.RankIntent;

import app.rank.state.RankListState;

import app.rank.binding.RankBinding;

import live.room.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import androidx.core.os.BundleKt;

@Route(path = "/rank/rank_list")
public final class RankActivity extends BaseModelActivity<RankBinding, RankViewModel> {

    final void process(RankListState rankListState) {
        List list = rankListState.data.getList();
        // A null category list is treated as empty, which gives a pager with zero pages, no tabs
        // and no initial selection.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        // The anonymous adapter can only capture effectively final locals, and list is reassigned
        // above, so the adapter gets a final copy.
        final List<RankCategoryModel> finalList = list;
        ViewPager viewPager = ((RankBinding) getViewBinding()).pager;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // One page per rank category
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                int defaultTab = RankCategoryFragment.DEFAULT_TAB;
                RankCategoryModel model = finalList.get(position);
                RankCategoryFragment fragment = new RankCategoryFragment();
                Integer index = position;
                // Each page receives its position under index and its category under model; at
                // position 2 the fragment gets index 2 and the third category.
                fragment.setArguments(BundleKt.bundleOf(new Pair("index", index), new Pair("model", model)));
                return fragment;
            }

            @Override
            public int getCount() {
                return finalList.size();
            }
        };
        viewPager.setAdapter(adapter);

        Iterable iterable = list;
        // The list is a Collection, so the capacity is its exact size rather than the default of
        // 10.
        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RankCategoryModel model : (Iterable<RankCategoryModel>) iterable) {
            titles.add(model.getGroupName());
        }
        String[] initTitles = (String[]) titles.toArray(new String[0]);

        MagicIndicator indicator = ((RankBinding) getViewBinding()).categoryIndicator;
        ViewPager pager = ((RankBinding) getViewBinding()).pager;
        CommonNavigator nav = new CommonNavigator(pager.getContext());
        // With adjust mode off, the tabs keep their own widths and the strip can scroll instead of
        // stretching the tabs across the full width.
        nav.setAdjustMode(false);
        nav.setAdapter(new PagerTabAdapter(initTitles, pager, 1));
        indicator.setNavigator(nav);
        pager.addOnPageChangeListener(new IndicatorPageListener(indicator, 0));

        // After setAdapter the pager is already on page 0, so setCurrentItem(0) fires no
        // page-selected event; the navigator is told directly so that the first tab is drawn as
        // selected.
        if (!list.isEmpty()) {
            ((RankBinding) getViewBinding()).pager.setCurrentItem(0, false);
            IPagerNavigator nav2 = ((RankBinding) getViewBinding()).categoryIndicator.getNavigator();
            // The cast holds because the navigator was set to a CommonNavigator above.
            if (nav2 != null) {
                ((CommonNavigator) nav2).onPageSelected(0);
            }
        }
    }

    @Override
    public void initView(Bundle bundle) {
        ViewHelper.setThrottledClickListener(((RankBinding) getViewBinding()).closeBtn, new RankActivityHandler(this, 0));
        getViewModel().sendIntent(RankIntent.LOAD);
        getViewModel().observeState(new RankActivityHandler(this, 1));
        View nameBar = ((RankBinding) getViewBinding()).nameBar;
        // Push the title bar below the status bar
        int dimenId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = dimenId > 0 ? getResources().getDimensionPixelSize(dimenId) : 0;
        nameBar.setPadding(0, dimensionPixelSize, 0, 0);
    }

    @Override
    public RankBinding initViewBinding(LayoutInflater layoutInflater) {
        // Inflating with no parent means the layout_ attributes on the XML root are not applied.
        View inflaterInflate = layoutInflater.inflate(R.layout.rank_tem, null, false);
        // i tracks the ID being looked up, so the exception names the first missing view, checked
        // in the order category_indicator, close_btn, name_bar, pager.
        int i = R.id.category_indicator;
        MagicIndicator categoryIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflaterInflate, R.id.category_indicator);
        if (categoryIndicator != null) {
            i = R.id.close_btn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(inflaterInflate, R.id.close_btn);
            if (closeBtn != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflaterInflate;
                i = R.id.name_bar;
                LinearLayout nameBar = (LinearLayout) ViewBindings.findChildViewById(inflaterInflate, R.id.name_bar);
                if (nameBar != null) {
                    i = R.id.pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflaterInflate, R.id.pager);
                    if (viewPager != null) {
                        return new RankBinding(constraintLayout, categoryIndicator, closeBtn, nameBar, viewPager);
                    }
                }
            }
        }
        String resName = inflaterInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
