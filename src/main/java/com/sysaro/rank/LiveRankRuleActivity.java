/*
 * Shows a leaderboard rules image, taking the picture from the intent's url extra and the title
 * from its index extra. initView reads the image view and title bar through the binding built by
 * initViewBinding. It pads the bar below the status bar, loads the image, wires the back button
 * and then picks the title text.
 */
package com.sysaro.rank;

import live.room.ui.ChatUiHelper;


import androidx.viewbinding.ViewBindings;
import app.events.SdkUtils;

import app.glide.ImageTransform;

import app.login.page.CallbackDispatcher;

import live.room.ui.ViewHelper;

import app.rank.binding.LiveRankRuleBinding;

import binding.BlockContentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.BaseActivity;

public final class LiveRankRuleActivity extends BaseActivity<LiveRankRuleBinding> {

    private final boolean statusBarWhiteText = true;


    @Override
    public void initView(Bundle bundle) {
        View nameBarRoot = ((LiveRankRuleBinding) getViewBinding()).nameBar.rootView;
        // Push the title bar below the status bar
        int dimenId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing status_bar_height resource gives identifier 0, and so zero top padding.
        int dimensionPixelSize = dimenId > 0 ? getResources().getDimensionPixelSize(dimenId) : 0;
        nameBarRoot.setPadding(0, dimensionPixelSize, 0, 0);
        ChatUiHelper.Companion.setTabSelected(((LiveRankRuleBinding) getViewBinding()).nameBar, true);
        ImageView imageView = ((LiveRankRuleBinding) getViewBinding()).iv;
        String stringExtra = getIntent().getStringExtra("url");
        // 1006 is the default-argument bit mask
        SdkUtils.loadInto(imageView, stringExtra, null, false, ImageTransform.DEFAULT, 0.0f, null, null, null, 1006);
        ViewHelper.setThrottledClickListener(((LiveRankRuleBinding) getViewBinding()).nameBar.backButton, new CallbackDispatcher(this, 20));
        // A missing index extra defaults to 0 and so shows the receiver title, while 1 shows the
        // giver title; any other value returns early and leaves the title text untouched.
        int intExtra = getIntent().getIntExtra("index", 0);
        if (intExtra != 0) {
            if (intExtra != 1) return;
            ((LiveRankRuleBinding) getViewBinding()).nameBar.titleText.setText(ViewHelper.resolveI18nString("gift_giver_leaderboard", "gift_giver_leaderboard"));
        } else {
            ((LiveRankRuleBinding) getViewBinding()).nameBar.titleText.setText(ViewHelper.resolveI18nString("gift_receiver_leaderboard", "gift_receiver_leaderboard"));
        }
    }


    @Override
    public boolean getStatusBarWhiteText() {
        return this.statusBarWhiteText;
    }

    @Override
    public LiveRankRuleBinding initViewBinding(LayoutInflater layoutInflater) {
        ViewGroup rootView = findViewById(android.R.id.content);
        View inflaterInflate = layoutInflater.inflate(R.layout.live_rank_rule, rootView, false);
        // i follows the lookup in progress, so the exception names the first missing required
        // view, checking iv before name_bar.
        int i = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(inflaterInflate, R.id.iv);
        if (iv != null) {
            i = R.id.name_bar;
            // The inflated root is cast to ConstraintLayout before the name bar lookup, so a root
            // of another type fails with ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflaterInflate;
            View nameBarView = ViewBindings.findChildViewById(inflaterInflate, R.id.name_bar);
            if (nameBarView != null) {
                BlockContentBinding blockContent = BlockContentBinding.bind(nameBarView);
                return new LiveRankRuleBinding(constraintLayout, iv, blockContent);
            }
        }
        String resName = inflaterInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
