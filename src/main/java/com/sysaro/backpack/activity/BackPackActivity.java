/*
 * A routed screen that shows three tabs labelled gifts, avatar frame and entrance effect over a
 * ViewPager2, with a MagicIndicator strip tied to the pager. bindContentView inflates the tab
 * layout into the base class's container and builds a TabPagerBinding from it. initContentView
 * styles the title bar, links the indicator to the pager, sets the adapter and opens on the second
 * tab. initView sets the localized title.
 */
package com.sysaro.backpack.activity;

import live.room.ui.ChatUiHelper;


import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import photo.FragmentAdapter;

import databinding.ActivityBackPackBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.global.BaseTitleBarActivity;

import listbinding.TabPagerBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/backpack/backpack")
public final class BackPackActivity extends BaseTitleBarActivity<TabPagerBinding> {

    @Override
    public TabPagerBinding bindContentView(LayoutInflater inflater) {
        // attachToRoot is false, so the container only supplies layout params here and the base
        // class decides where the view is attached.
        View containerView = inflater.inflate(2131558695, getViewBinding().container, false);
        // i records which ID is being looked up, so the exception names the first view that is
        // missing. If the indicator is absent, i still holds the indicator's ID when the message
        // is built.
        int i = 2131362348;
        MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(containerView, 2131362348);
        if (tabIndicator != null) {
            i = 2131363412;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(containerView, 2131363412);
            if (viewPager != null) {
                return new TabPagerBinding((ConstraintLayout) containerView, tabIndicator, viewPager);
            }
        }
        String id = containerView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @Override
    public void initContentView() {
        getViewBinding().titleBar.rootView.setBackgroundResource(2131100622);

        // Each label is looked up by its key, with the key itself as the fallback text. Passing
        // the pager lets the indicator follow its pages.
        ChatUiHelper.Companion.setupMagicIndicator(getContentBinding().tabIndicator, new String[]{
                ViewHelper.resolveI18nString("gifts", "gifts"),
                ViewHelper.resolveI18nString("avatar_frame", "avatar_frame"),
                ViewHelper.resolveI18nString("entrance_effect", "entrance_effect")
        }, false, getContentBinding().viewPager);

        getContentBinding().viewPager.setAdapter(new FragmentAdapter(this));
        // Index 1 is the second tab, avatar frame. The call comes after setAdapter so that the
        // pager has items to select.
        getContentBinding().viewPager.setCurrentItem(1);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // The title comes from the localization key "ss" rather than from a literal string.
        ViewHelper.setLocalizedText(getViewBinding().titleBar.titleText, "ss");
    }
}
