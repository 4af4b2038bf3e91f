/*
 * Registered under an ARouter path, this screen shows the user's follow and fans lists as two
 * pages of UserRelationFragment. Each instance is told which list it shows through a "type"
 * argument. The same "type" value, read from the launching intent, chooses the page shown first. A
 * CommonNavigator tab strip labels the pages, and a page-change callback keeps the indicator in
 * step with the ViewPager2. initViewBinding requires all four child views and throws with the
 * missing view's resource name otherwise.
 */
package com.sysaro.person.page;


import androidx.viewbinding.ViewBindings;
import personui.MyRelationCompanion;

import personbinding.ActivityMyRelationBinding;

import app.user.UserRelationFragment;

import photo.FragmentAdapter;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.app.global.MagicIndicatorPageListener;
import com.app.global.ClickDispatcher;
import com.app.global.NavigatorTabAdapter;

import java.util.List;


import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import kotlin.collections.CollectionsKt;

@Route(path = "/person/MyRelationActivity")
public final class MyRelationActivity extends BaseActivity<ActivityMyRelationBinding> {
    /**
     * Follow and Fans are the values used both for the intent extra and for each fragment's "type"
     * argument.
     */
    public static final int Follow = 1;
    public static final int Fans = 2;
    public static final MyRelationCompanion Companion = new MyRelationCompanion();
    @Override
    public void initView(Bundle bundle) {
        View barView = getViewBinding().titleContainer;
        Resources resources = getResources();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension does not exist, giving no extra top padding.
        barView.setPadding(0, statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0, 0, 0);
        getViewBinding().backButton.setOnClickListener(new ClickDispatcher(this, 29));
        Intent intent = getIntent();
        // A missing intent or missing extra both default to Follow.
        int type = intent != null?intent.getIntExtra("type", Follow):Follow;
        setupNavigator();
        UserRelationFragment followFragment = new UserRelationFragment();
        Bundle followBundle = new Bundle();
        followBundle.putInt("type",  Follow);
        followFragment.setArguments(followBundle);

        UserRelationFragment fansFragment = new UserRelationFragment();
        Bundle fansBundle = new Bundle();
        fansBundle.putInt("type",  Fans);
        fansFragment.setArguments(fansBundle);

        // The list order sets the page order: the follow fragment is page 0 and the fans fragment
        // is page 1.
        List fragments = CollectionsKt.listOf(new UserRelationFragment[]{followFragment, fansFragment});
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // The pager's view state is neither saved nor restored, so the page shown comes only from
        // the setCurrentItem call below.
        getViewBinding().viewPager.setSaveEnabled(false);
        // The limit equals the fragment count (2), so the page next to the visible one is kept
        // created.
        getViewBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getViewBinding().viewPager.setAdapter(adapter);
        ViewPager2 indicator = getViewBinding().viewPager;
        MagicIndicator magicIndicator = getViewBinding().indicator;
        // Forwards page changes from the pager to the tab indicator.
        indicator.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
        // Only Fans opens page 1; Follow and any unrecognised type open page 0. Passing false
        // skips the scroll animation.
        if(type == Fans) {
            getViewBinding().viewPager.setCurrentItem(1, false);
        }else {
            getViewBinding().viewPager.setCurrentItem(0, false);
        }
    }

    public static void onBackClick(MyRelationActivity it, View view) {
        // Finishes the given activity; the view argument is not read.
        it.finish();
    }
    @Override
    public ActivityMyRelationBinding initViewBinding(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout parameters from a container.
        View view = inflater.inflate(2131558457, null, false);
        // id holds the id currently being resolved, so the exception names the first child that
        // was not found.
        int id = 2131362264;
        FrameLayout fl_titleContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362264);
        if(fl_titleContainer != null) {
            id = 2131362383;
            ImageView img_left = (ImageView) ViewBindings.findChildViewById(view, 2131362383);
            if(img_left != null) {
                id = 2131362581;
                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362581);
                if(magicIndicator != null) {
                    id = 2131363412;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131363412);
                    if(viewPager2 != null) {
                        return new ActivityMyRelationBinding((LinearLayout)view, fl_titleContainer, img_left, magicIndicator, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    private final void setupNavigator() {
        // One title per pager page, built from string resources.
        String[] titles = new String[2];
        titles[0] = getString(2131952161);
        titles[1] = getString(2131952151);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setHorizontalFadingEdgeEnabled(true);
        navigator.setAdjustMode(false);
        // Tab widths stay natural and scrollable because adjust mode is off.
        navigator.setAdapter(new NavigatorTabAdapter(titles,this,5));
        getViewBinding().indicator.setNavigator(navigator);
    }
}
