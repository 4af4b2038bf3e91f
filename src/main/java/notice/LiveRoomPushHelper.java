package notice;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.push.LivePushViewRemoverKt;
import app.scene.EntranceSource;

import com.bumptech.glide.Glide;
import com.cb.global.notify.LiveRoomPushNotify;
import com.sysaro.main.MainActivity;
import com.sysaro.main.view.LivePushView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import live.LiveEnter;

import util.DimensionUtils;

/**
 * Shows the in-app "followed anchor is live" card at the top of MainActivity. A newer push
 * replaces the card; tapping it enters the room; LivePushViewRemover slides it out after five
 * seconds.
 */
public final class LiveRoomPushHelper {
    private LiveRoomPushHelper() {
    }

    public static void show(MainActivity activity, LiveRoomPushNotify notify) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof LivePushView) {
                content.removeViewAt(i);
            }
        }
        LivePushView view = new LivePushView(activity, null);
        view.getViewBinding().nameView.setText(notify.getStreamerName());
        view.getViewBinding().contentView.setText(notify.getContent() != null ? notify.getContent() : notify.getTitle());
        Glide.with(activity).load(notify.getCover()).into(view.getViewBinding().avatarView);
        view.setTag(notify.getLiveId());
        view.setOnClickListener(v -> {
            content.removeView(view);
            LiveEnter.enterLive(notify.getStreamerId(), notify.getLiveId(), EntranceSource.PUSH);
        });
        int margin = (int) DimensionUtils.dpToPx(activity, 12.0f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.setMargins(margin, margin * 3, margin, 0);
        content.addView(view, params);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LivePushViewRemoverKt.LivePushViewRemover(view, notify, activity, continuation));
    }
}
