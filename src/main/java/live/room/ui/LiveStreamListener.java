/*
 * Reacts to the audience stream's events on behalf of the live-room fragment and its presenter. On
 * connect it marks the presenter connected, hides the loading visuals, runs the one-time gift and
 * scroll guides and forwards the player to every panel module. State changes are passed to the
 * fragment and logged as an enter-room result. Size changes decide the fragment's playback state.
 */
package live.room.ui;

import android.os.Handler;

import com.cb.global.view.CBTextView;

import java.util.ArrayList;

import app.analytics.EventTracker;
import app.events.JoinFragment;
import app.events2.AppHolder;
import app.flow.GuideStore;
import app.live.databinding.LiveRoomBinding2;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.room.FeedViewModel;
import live.room.status.StatusResult;
import playercore.PlayerController;
import live.stream.StreamStateListener;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveStreamListener implements StreamStateListener {
    public final LiveRoomPresenter presenter;
    public final LiveRoomFragment viewModel;

    public LiveStreamListener(LiveRoomPresenter liveRoomPresenter, LiveRoomFragment liveRoomFragment) {
        this.presenter = liveRoomPresenter;
        this.viewModel = liveRoomFragment;
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        LiveRoomFragment liveRoomFragment = this.viewModel;
        // True only for four exact sizes, each with a 9:8 width-to-height ratio. For example, 1080
        // x 960 gives true, while 1080 x 1920 gives false.
        boolean z = i == 1080 && i2 == 960 || i == 540 && i2 == 480 || i == 270 && i2 == 240 || i == 720 && i2 == 640;
        liveRoomFragment.setPlaybackState(z);
    }

    @Override
    public final void onConnected(PlayerController playerController) {
        LiveRoomPresenter liveRoomPresenter = this.presenter;
        liveRoomPresenter.connected = true;
        LiveRoomFragment liveRoomFragment = this.viewModel;
        ViewHelper.hide(((LiveRoomBinding2) liveRoomFragment.getBinding()).coverImage);
        ViewHelper.hide(((LiveRoomBinding2) liveRoomFragment.getBinding()).lottieTwo);
        GuideStore guideStore = GuideStore.instance;
        boolean isGuideShown = guideStore.isGuideShown("GUIDE_LIVE_ROOM_GIFT");
        LiveRoomFragment liveRoomFragment2 = liveRoomPresenter.fragment;
        if (!isGuideShown) {
            CBTextView tvLiveGiftGuide = ((LiveRoomBinding2) liveRoomFragment2.getBinding()).captionText;
            // The guide is kept invisible until it has a real size, since its pivot is taken from
            // the measured width and height.
            tvLiveGiftGuide.setVisibility(4);
            if (!tvLiveGiftGuide.isLaidOut() || tvLiveGiftGuide.isLayoutRequested()) {
                // If the guide is not yet laid out, the layout listener takes over once measuring
                // is done.
                tvLiveGiftGuide.addOnLayoutChangeListener(new ViewLayoutListener(tvLiveGiftGuide, 1));
            } else {
                tvLiveGiftGuide.setVisibility(0);
                // The pivot sits at the bottom-right corner, so the scale animation grows from
                // there.
                tvLiveGiftGuide.setPivotY(tvLiveGiftGuide.getMeasuredHeight());
                tvLiveGiftGuide.setPivotX(tvLiveGiftGuide.getMeasuredWidth());
                tvLiveGiftGuide.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
            }
            // The guide is marked shown right away, so later connects skip it.
            guideStore.markGuideShown("GUIDE_LIVE_ROOM_GIFT");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveRoomFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideViewAfterDelayTask(liveRoomPresenter, null));
        }
        if (!guideStore.isGuideShown("GUIDE_LIVE_ROOM_SCROLL_DOWN")) {
            FeedViewModel homeViewModel = liveRoomFragment2.getHomeViewModel();
            // The scroll hint is only scheduled when a next feed exists. With 3 feeds and index 2
            // selected, 2 < 2 fails and nothing is posted.
            if (homeViewModel.selectedIndex < homeViewModel.feeds.size() - 1) {
                Handler handler = liveRoomFragment2.getMainHandler();
                JoinFragment scrollRunnable = liveRoomPresenter.scrollRunnable;
                // Removing the runnable first keeps at most one pending copy if connects repeat
                // within the 10 seconds.
                handler.removeCallbacks(scrollRunnable);
                liveRoomFragment2.getMainHandler().postDelayed(scrollRunnable, 10000L);
            }
        }
        for (LivePanelPresenter livePanelPresenter : (ArrayList<LivePanelPresenter>) liveRoomFragment.modules) {
            livePanelPresenter.onStatusChange(playerController);
        }
        // -1 marks an unset start time, so only the first connect records one.
        if (liveRoomFragment.watchStartTime == -1L) {
            liveRoomFragment.watchStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onStateChanged(StatusResult connectionState, String str) {
        LiveRoomFragment liveRoomFragment = this.viewModel;
        liveRoomFragment.onRoomStatusChanged(connectionState, str);
        int ordinal = connectionState.ordinal();
        // Ordinal 0 logs a success and ordinal 1 logs a failure with the state text appended to
        // the reason. Any other ordinal is only forwarded to the fragment.
        if (ordinal != 0) {
            if (ordinal == 1) {
                LiveRoomHelper.defaultConfig.getClass();
                LiveRoomHelper helper = AppHolder.get();
                Pair[] pairs = new Pair[4];
                String str2 = liveRoomFragment.liveId;
                // A null live id is logged as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                pairs[0] = new Pair("live_id", str2);
                pairs[1] = new Pair("result", "fail");
                pairs[2] = new Pair("reason", "connect fail ".concat(str));
                pairs[3] = new Pair("host_id", liveRoomFragment.hostId);
                EventTracker.trackEventWithParams("enter_live_result", helper.withRoomParams(MapsKt.mapOf(pairs)));
                return;
            }
            return;
        }
        LiveRoomHelper.defaultConfig.getClass();
        LiveRoomHelper helper2 = AppHolder.get();
        Pair[] pairs2 = new Pair[4];
        String str3 = liveRoomFragment.liveId;
        if (str3 == null) {
            str3 = "";
        }
        pairs2[0] = new Pair("live_id", str3);
        pairs2[1] = new Pair("result", "success");
        pairs2[2] = new Pair("reason", "connect sucess");
        pairs2[3] = new Pair("host_id", liveRoomFragment.hostId);
        EventTracker.trackEventWithParams("enter_live_result", helper2.withRoomParams(MapsKt.mapOf(pairs2)));
    }
}
