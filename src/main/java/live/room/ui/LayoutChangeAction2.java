/*
 * Runs one of two one-shot layout reactions, chosen by type, and removes itself on the first
 * layout pass so it runs only once. Type 0 is the deferred path of
 * TaskProgressPresenter.loadNextTask. Once the task row has been laid out, it decides whether the
 * name overflows. It then launches either an auto-scroll, with ScrollEndListener holding the
 * suspended continuation, or a DelayedNotifyTask that holds it. Other types place the duration tip
 * of the live-end screen over the duration text and fill in a date taken from the
 * FinishRoomResponse.
 */
package live.room.ui;

import android.view.View;

import com.cb.global.view.AutoScrollView;
import com.cb.httpworker.response.room.FinishRoomResponse;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

import util.DimensionUtils;
import app.live.databinding.AudienceBinding;
import app.live.room2.LiveRoomFragment3;
import kotlinx.coroutines.CancellableContinuation;
import layouts.AvatarBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LayoutChangeAction2 implements View.OnLayoutChangeListener {
    public final int type;
    public final ViewBinding binding;
    /**
     * A CoroutineScope for type 0 and a LiveRoomFragment3 otherwise; a mismatch fails the cast.
     */
    public final Object host;
    /**
     * A CancellableContinuation for type 0 and a FinishRoomResponse otherwise.
     */
    public final Object payload;

    public LayoutChangeAction2(ViewBinding binding, Object host, Object payload, int type) {
        this.type = type;
        this.binding = binding;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int actionType = this.type;
        Object payload = this.payload;
        Object host = this.host;
        ViewBinding viewBinding = this.binding;
        switch (actionType) {
            case 0:
                // Removed before any work, because layout passes repeat and this must not launch a
                // second task.
                view.removeOnLayoutChangeListener(this);
                AvatarBinding avatarBinding = (AvatarBinding) viewBinding;
                CoroutineScope scope;
                Function2 task;
                // Scroll the name first when it does not fit, otherwise just wait before resuming
                if (((AutoScrollView) avatarBinding.scrollView).canScrollHorizontally(1)) {
                    scope = (CoroutineScope) host;
                    ((AutoScrollView) avatarBinding.scrollView).setListener(new ScrollEndListener(scope, (CancellableContinuation) payload));
                    task = new AutoScrollTask(avatarBinding, null);
                } else {
                    scope = (CoroutineScope) host;
                    task = new DelayedNotifyTask((CancellableContinuation) payload, null);
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                int[] overlayLocation = new int[2];
                AudienceBinding tipBinding = (AudienceBinding) viewBinding;
                // Both screen positions are subtracted below, so the tip is placed in its own
                // coordinate frame relative to the duration text.
                tipBinding.layoutDurationTip.getLocationOnScreen(overlayLocation);
                int[] anchorLocation = new int[2];
                View contentLayout = tipBinding.tvDuration;
                contentLayout.getLocationOnScreen(anchorLocation);
                LiveRoomFragment3 liveEndFragment = (LiveRoomFragment3) host;
                // Centre of the anchor relative to the tip, minus 22dp. Example: anchor x 300, tip
                // x 100, anchor width 80, 22dp = 44px → 200 + 40 − 44 = 196.
                float offsetX = ((anchorLocation[0] - overlayLocation[0]) + (contentLayout.getMeasuredWidth() / 2.0f)) - DimensionUtils.dpToPx(22, liveEndFragment.requireContext());
                // Centres the arrow on that point. With an arrow width of 20 the result is 196 −
                // 10 = 186.
                float translationX = offsetX - (tipBinding.ivTipArrow.getMeasuredWidth() / 2.0f);
                // Lifts the tip two anchor heights above the anchor's top. Example: anchor y 500,
                // tip y 450, height 30 → 50 − 60 = −10.
                int translationY = (anchorLocation[1] - overlayLocation[1]) - (contentLayout.getMeasuredHeight() * 2);
                View overlayView = tipBinding.layoutDurationTip;
                overlayView.setTranslationX(translationX);
                overlayView.setTranslationY(translationY);
                overlayView.setVisibility(0);
                String hintFormat = ViewHelper.resolveI18nString("live_end_duration_count_hint", "live_end_duration_count_hint");
                long systemTime = ((FinishRoomResponse) payload).getSystemTime();
                // The pattern is just "MM/dd". The zone is fixed to GMT+8, so the shown day does
                // not follow the device zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("".concat("MM/dd"));
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                // The hint format is expected to hold one specifier. It receives the system time,
                // treated by SimpleDateFormat as epoch milliseconds, rendered as month/day.
                String str = String.format(hintFormat, Arrays.copyOf(new Object[]{simpleDateFormat.format(Long.valueOf(systemTime))}, 1));
                tipBinding.tvDurationTip.setText(str);
                return;
        }
    }
}
