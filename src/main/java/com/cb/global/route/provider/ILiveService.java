package com.cb.global.route.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播相关接口
 */
public interface ILiveService extends IProvider
{
    /**
     * 是否直播间中
     */
    boolean isLiving();

    /**
     * 转换房间号
     */
    void switchRoom(String roomId);

    /**
     * 主播开播参数
     */
    HashMap buildLiveParams(Map params);

}
