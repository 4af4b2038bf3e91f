/*
 * Builds a live-data screen: a title bar with two throttled icon buttons, a three-page ViewPager
 * of statistics fragments, and a scrolling tab indicator kept in step with the pager.
 * initViewBinding inflates the layout and resolves every required child view, failing fast when
 * any is absent. initView wires the views held by that binding. It also starts a coroutine tied to
 * the activity lifecycle. The tab titles, the pager's page count and the fragment chosen per
 * position all follow one order: daily, weekly, monthly.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import app.person.ui.LiveClockCoroutine;
import app.person.ui.LiveDataActions;

import live.room.ui.ViewHelper;

import binding.BlockContentBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding2.ActivityLiveDataBinding;

import com.app.global.IndicatorPageListener;
import com.app.global.PagerTabAdapter;
import com.cb.components.BaseActivity;

import com.sysaro.person.page.fragment.DailyRewardFragment;
import com.sysaro.person.page.fragment.MonthlyStreamerDataFragment;
import com.sysaro.person.page.fragment.WeeklyStreamerDataFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveDataActivity extends BaseActivity<ActivityLiveDataBinding> {

    @Override
    public void initView(Bundle bundle) {

        // Both title-bar buttons use LiveDataActions and differ only in the int passed with the
        // activity.
        ViewHelper.setThrottledClickListener(getViewBinding().titleBar.leftIcon, new LiveDataActions(this, 0));
        View view = getViewBinding().titleBar.root;
        Resources resources = getResources();
        // getIdentifier returns 0 when the platform has no such dimension, so the padding falls
        // back to 0 instead of reading an invalid resource id.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Push the title bar below the status bar
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        // The right icon is hidden in the shared title-bar layout until this screen shows it and
        // gives it an image and its own listener.
        ImageView img = getViewBinding().titleBar.rightIcon;
        img.setVisibility(View.VISIBLE);
        img.setImageResource(2131231421);
        ViewHelper.setThrottledClickListener(img, new LiveDataActions(this, 1));
        TextView title = getViewBinding().titleBar.titleText;
        String content = "live_data";
        title.setText(ViewHelper.resolveI18nString(content,content));
        String twostr = "daily_data";
        // Titles are indexed like the pager pages, so position 0 is labelled daily, 1 weekly and 2
        // monthly, matching getItem below.
        String[] list3= {ViewHelper.resolveI18nString(twostr,twostr), ViewHelper.resolveI18nString("weekly_data", "weekly_data"), ViewHelper.resolveI18nString("monthly_data", "monthly_data")};
        // Launched in the activity's lifecycleScope, so the coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveClockCoroutine(this));
        ViewPager root = getViewBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        root.setAdapter(new FragmentPagerAdapter(supportFragmentManager) {
            @Override
            public int getCount() {
                // Must equal the length of the title array; the indicator and the pager assume the
                // same page count.
                return 3;
            }

            @Override
            public Fragment getItem(int i) {
                // Traced: i = 0 gives DailyRewardFragment, i = 1 gives WeeklyStreamerDataFragment,
                // and any other index gives MonthlyStreamerDataFragment. FragmentPagerAdapter
                // calls this only when it has no fragment for a position yet, so each call returns
                // a new instance.
                return i != 0 ? i != 1 ? new MonthlyStreamerDataFragment() : new WeeklyStreamerDataFragment() : new DailyRewardFragment();
            }
        });
        MagicIndicator magicIndicator = getViewBinding().indicator;
        // This is the same ViewPager that received the adapter above.
        ViewPager viewPager2 = getViewBinding().viewPager;
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setHorizontalFadingEdgeEnabled(true);
        // With adjust mode off, tabs keep their natural widths and the navigator scrolls, which
        // the fading edge enabled above makes visible.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new PagerTabAdapter(list3, viewPager2, 0));
        magicIndicator.setNavigator(commonNavigator);
        if (viewPager2 != null) {
            // Forwards pager scrolls and page selections to the indicator. The tab adapter is
            // given the same pager, so the two stay in step in both directions.
            viewPager2.addOnPageChangeListener(new IndicatorPageListener(magicIndicator, 0));
        }
    }

    @Override
    public ActivityLiveDataBinding initViewBinding(LayoutInflater layoutInflater) {
        // The parent is passed only for layout parameters; attachToRoot is false, so the returned
        // root is not added to any view here.
        View inflate = layoutInflater.inflate(2131558450, (ViewGroup) findViewById(16908290), false);
        // id1 always holds the id currently being looked up, so the exception below names exactly
        // the first child that was not found.
        int id1 = 2131362581;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, 2131362581);
        if (magicIndicator != null) {
            id1 = 2131363109;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131363109);
            if (findChildViewById != null) {
                // The title bar is an included layout, bound through its own binding class.
                BlockContentBinding titleBar = BlockContentBinding.bind(findChildViewById);
                id1 = 2131363341;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363341);
                if (textView != null) {
                    id1 = 2131363397;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, 2131363397);
                    if (viewPager != null) {
                        return new ActivityLiveDataBinding((LinearLayout) inflate, magicIndicator, titleBar, textView, viewPager);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if the indicator is found but the
        // title bar is not, id1 is 2131363109 and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id1)));
    }

}
