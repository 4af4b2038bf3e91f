/*
 * Exposes the live module behind the router path by forwarding each call to the shared live room
 * helper from AppHolder; init does nothing, so no call order is needed.
 */
package com.sysaro.live;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.ILiveService;

import java.util.HashMap;
import java.util.Map;

import app.events2.AppHolder;

@Route(path = "/live/Live")
public final class ILiveServiceImpl implements ILiveService {
    @Override
    public void init(Context context) {}

    @Override
    public HashMap buildLiveParams(Map map) {
        return AppHolder.getLiveRoomHelper().withRoomParams(map);
    }

    @Override
    public void switchRoom(String liveId) {
        // Switching is reported to the helper as a connection change, with false and the target
        // live id.
        AppHolder.getLiveRoomHelper().notifyConnectionChange(false, liveId);
    }

    @Override
    public boolean isLiving() {
        return AppHolder.getLiveRoomHelper().isLive();
    }
}
