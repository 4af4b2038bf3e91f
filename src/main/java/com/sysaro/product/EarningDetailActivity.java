/*
 * Builds an earnings-detail screen from a layout holding a MagicIndicator and a ViewPager2. It
 * links the indicator to the pager with two localized tab titles and fills the pager from an
 * EldeLinPagerAdapter. initContentView reads the binding that bindContentView builds.
 */
package com.sysaro.product;

import live.room.ui.ViewHelper;

import live.room.ui.ChatUiHelper;


import androidx.viewbinding.ViewBindings;
import app.eldelin.EldeLinPagerAdapter;

import app.ui.binding.LinearIndicatorViewBinding;

import app.live.viewmodel2.IncomeRecordViewModel;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.global.BaseTitleBarActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EarningDetailActivity extends BaseTitleBarActivity2<LinearIndicatorViewBinding, IncomeRecordViewModel> {

    @Override
    public LinearIndicatorViewBinding bindContentView(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558444, null, false);
        // id always holds the view being looked up, so the exception below names the first
        // required child that is missing.
        int id = 2131362581;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, 2131362581);
        if (magicIndicator != null) {
            id = 2131363411;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131363411);
            if (viewPager2 != null) {
                return new LinearIndicatorViewBinding((LinearLayout) inflate, magicIndicator, viewPager2);
            }
        }
        // Reached only when a lookup returned null; the resource name of the missing id goes into
        // the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().titleText.setText(getString(2131952137));

        // The indicator is set up with the pager before the adapter is set, and its titles are the
        // two i18n keys passed to resolveI18nString.
        ChatUiHelper.Companion.setupMagicIndicator(((LinearIndicatorViewBinding) getContentBinding()).indicator, new String[]{ViewHelper.resolveI18nString("exchange15", "exchange15"), ViewHelper.resolveI18nString("exchange16", "exchange16")}, false, ((LinearIndicatorViewBinding) getContentBinding()).pager);
        ((LinearIndicatorViewBinding) getContentBinding()).pager.setAdapter(new EldeLinPagerAdapter(this));
    }
}
