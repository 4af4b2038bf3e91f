package com.sysaro.home;

import scopes.LifecycleScopes;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.N_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IHomeService;

import coroutine.CoroutineLauncher;

import app.report3.ReportLaunchCoroutine;

/**
 * Provider registered under this ARouter path.
 */
@Route(path = "/home/provider")
public final class IHomeServiceImpl implements IHomeService {

    @Override
    public final void shareRoomCard(N_2 fragment, long roomId, int time, Bitmap bitmap) {
        // Same as the titled variant, with a null title.
        shareRoomCardWithTitle(fragment, roomId, time, bitmap, null);
    }

    @Override
    public final void shareRoomCardWithTitle(N_2 fragment, long roomId, int time, Bitmap share_bitmap, String title) {
        // The share work is launched as a coroutine from the fragment's scope. The title may be
        // null.
        CoroutineLauncher.launch(LifecycleScopes.getScope(fragment), null, new ReportLaunchCoroutine(fragment, share_bitmap, roomId, time, title, null), 3);
    }

    @Override
    public final void init(Context context) {
    }
}
