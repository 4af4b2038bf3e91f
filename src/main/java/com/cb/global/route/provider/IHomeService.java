package com.cb.global.route.provider;

import android.graphics.Bitmap;


import com.alibaba.android.arouter.facade.template.IProvider;
import androidx.fragment.app.FragmentActivity;

/**
 * 首页相关接口
 */
public interface IHomeService extends IProvider {

    /**
     * This takes the same host, room and position arguments as shareRoomCardWithTitle, just without draft
     * text.
     */
    void shareRoomCard(FragmentActivity host, long roomId, int position, Bitmap image);

    /**
     * @param dynamicDraft 动态草稿
     */
    void shareRoomCardWithTitle(FragmentActivity host, long roomId, int position, Bitmap image, String dynamicDraft);
}
