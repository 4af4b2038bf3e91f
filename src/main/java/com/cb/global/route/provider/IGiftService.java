package com.cb.global.route.provider;

import app.gift.GiftItemWrapper;

import app.scene.LiveImChatType;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 礼物相关接口
 */
public interface IGiftService extends IProvider {

    /**
     * 获取礼物数据
     */
    GiftItemWrapper createGiftView(int giftId, Context context);

    /**
     * 充值界面操作
     */
    void showGift(Context context, LiveImChatType liveImChatType);
}
