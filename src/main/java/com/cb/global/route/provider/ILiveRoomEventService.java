package com.cb.global.route.provider;


import com.alibaba.android.arouter.facade.template.IProvider;

import live.RoomEvent;
import live.RoomMessage;
import androidx.fragment.app.FragmentManager;

/**
 * 直播间事件相关接口
 */
public interface ILiveRoomEventService extends IProvider {

    /**
     * Both handlers receive the caller's fragment manager along with the room message or event.
     */
    void handleRoomMessage(FragmentManager fragmentManager, RoomMessage message);
    void handleRoomEvent(FragmentManager fragmentManager, RoomEvent roomEventType);
}
