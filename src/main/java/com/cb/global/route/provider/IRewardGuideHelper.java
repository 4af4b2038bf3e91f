package com.cb.global.route.provider;

import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 红包气泡提示
 */
public interface IRewardGuideHelper extends IProvider {
    /**
     * Builds the reward bubble against the given live layout and returns the popup.
     */
    PopupWindow createRewardGuide(ConstraintLayout liveLayout);
}
