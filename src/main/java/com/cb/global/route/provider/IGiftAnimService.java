/*
 * Declares a single gift-animation call that takes the event, a view, a container view group and
 * an index.
 */
package com.cb.global.route.provider;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import event.GiftAnimationEvent;

/**
 * 礼物效果表现
 */
public interface IGiftAnimService extends IProvider {

    void showGiftAnim(GiftAnimationEvent event, View view, ViewGroup viewGroup, int index);
}
