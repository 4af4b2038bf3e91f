package com.cb.global.route.provider;


import com.alibaba.android.arouter.facade.template.IProvider;

import model.BlackFridayEventConfig;
import model.BlackFridayEventValue;
import androidx.fragment.app.FragmentManager;

/**
 * 直播间事件相关接口
 */
public interface ILiveRoomEventService extends IProvider {

    /**
     * Both handlers receive the caller's fragment manager: the room's event fragments go into the
     * containers that the config names, and a new event value updates the value badge.
     */
    void addEventFragments(FragmentManager fragmentManager, BlackFridayEventConfig config);
    void updateEventValue(FragmentManager fragmentManager, BlackFridayEventValue value);
}
