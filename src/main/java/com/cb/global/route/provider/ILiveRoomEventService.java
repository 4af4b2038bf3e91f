package com.cb.global.route.provider;

import androidx.fragment.app.j0_2;

import com.alibaba.android.arouter.facade.template.IProvider;

import live.RoomEvent;
import live.RoomMessage;

/**
 * 直播间事件相关接口
 */
public interface ILiveRoomEventService extends IProvider {

    /**
     * Both handlers receive the caller's fragment manager along with the room message or event.
     */
    void handleRoomMessage(j0_2 fragmentManager, RoomMessage message);
    void handleRoomEvent(j0_2 fragmentManager, RoomEvent roomEventType);
}
