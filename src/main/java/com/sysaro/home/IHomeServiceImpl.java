/*
 * Home-module service provider registered under a router path. Sharing a room card starts a
 * coroutine in the given activity's lifecycle scope and hands it the bitmap, room id, time and
 * optional title through ReportLaunchCoroutine. shareRoomCard is the same call with no title, and
 * init does nothing.
 */
package com.sysaro.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IHomeService;

import app.report3.ReportLaunchCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/home/provider")
public final class IHomeServiceImpl implements IHomeService {

    @Override
    public final void shareRoomCard(FragmentActivity fragment, long roomId, int time, Bitmap bitmap) {
        // The untitled variant forwards a null title.
        shareRoomCardWithTitle(fragment, roomId, time, bitmap, null);
    }

    @Override
    public final void shareRoomCardWithTitle(FragmentActivity fragment, long roomId, int time, Bitmap share_bitmap, String title) {
        // The coroutine is tied to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed. EmptyCoroutineContext adds nothing, so the scope's own dispatcher
        // applies, and DEFAULT schedules the coroutine at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLaunchCoroutine(fragment, share_bitmap, roomId, time, title, null));
    }

    @Override
    public final void init(Context context) {
    }
}
