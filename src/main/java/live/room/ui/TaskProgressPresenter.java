package live.room.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.cb.components.shape.view.ShapeImageView;
import com.cb.global.view.AutoScrollView;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.cb.httpworker.response.room.RoomInfo;

import java.util.ArrayList;

import app.events.SdkUtils;
import common.lifecycle.LifecycleScopes;
import common.metrics.DimensionUtils;
import common.view.ViewFinder;
import app.home.feed.ViewActionHandler;
import app.events2.AppHolder;
import live.card.databinding.CardTabBinding;
import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;
import app.live.room.LiveRoomHelper;
import live.widget.databinding.AvatarBinding;

/**
 * Shows streamer task progress one item at a time through a ViewSwitcher. reset clears the items
 * and hides the card.
 */
public final class TaskProgressPresenter extends LivePanelPresenter {
    public final CardTabBinding binding;
    public int currentIndex;
    public DialogFragment dialogFragment;
    public PopupWindow popupWindow;
    public final ArrayList<StreamerTaskItemModel> taskItems;

    public TaskProgressPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        // Inflating the stub here means only one instance per fragment binding; a ViewStub cannot
        // be inflated twice.
        View viewInflate = ((LiveRoomBinding2) liveRoomFragment.getBinding()).stubThree.inflate();
        int i = R.id.live_task_icon_lv;
        ShapeImageView shapeImageView = (ShapeImageView) ViewFinder.findChildView(R.id.live_task_icon_lv, viewInflate);
        if (shapeImageView != null) {
            i = R.id.viewSwitcher;
            ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.findChildView(R.id.viewSwitcher, viewInflate);
            if (viewSwitcher != null) {
                this.binding = new CardTabBinding((ConstraintLayout) viewInflate, shapeImageView, viewSwitcher, 8);
                this.taskItems = new ArrayList<>();
                return;
            }
        }
        // i holds the id of the first view not found, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // Shows the task at currentIndex and suspends until its display has finished
    public static final Object loadNextTask(TaskProgressPresenter presenter, zb.y_2 coroutineScope, eb.f_2 continuation) {
        // Past the end, or with no items, the index resets to -1 and the method waits 3000 ms
        // before returning without showing anything.
        if (presenter.currentIndex >= presenter.taskItems.size() || presenter.taskItems.isEmpty()) {
            presenter.currentIndex = -1;
            Object delayResult = T6.b_2.f(3000L, continuation);
            return delayResult == fb.a_2.COROUTINE_SUSPENDED ? delayResult : bb.o_2.a;
        }
        if (presenter.taskItems.isEmpty() || presenter.currentIndex >= presenter.taskItems.size()) {
            return bb.o_2.a;
        }
        CardTabBinding binding = presenter.binding;
        ViewSwitcher viewSwitcher = (ViewSwitcher) binding.viewSwitcher;
        // The hidden child is filled before showNext, so the switch shows the new task at once.
        View nextView = viewSwitcher.getNextView();
        int i = R.id.live_rank_avatar;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.live_rank_avatar, nextView);
        if (imageView != null) {
            i = R.id.live_rank_name;
            AutoScrollView autoScrollView = (AutoScrollView) ViewFinder.findChildView(R.id.live_rank_name, nextView);
            if (autoScrollView != null) {
                i = R.id.live_rank_title;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.live_rank_title, nextView);
                if (textView != null) {
                    AvatarBinding avatarBinding = new AvatarBinding((LinearLayout) nextView, imageView, autoScrollView, textView, 8);
                    StreamerTaskItemModel streamerTaskItemModel = presenter.taskItems.get(presenter.currentIndex);
                    String currentText = LifecycleScopes.formatNumber(streamerTaskItemModel.getCurrentValue());
                    String targetText = LifecycleScopes.formatNumber(streamerTaskItemModel.getTargetValue());
                    String progressKey = streamerTaskItemModel.getProgressKey();
                    // Text reads "current/target key ", for example "1.2K/5K coins " if
                    // formatNumber shortens the values.
                    textView.setText(currentText + "/" + targetText + " "
                            + (progressKey != null ? ViewHelper.resolveI18nString(progressKey, progressKey) : null) + " ");
                    SdkUtils.loadInto(imageView, streamerTaskItemModel.getTaskIcon(), null, false, null, 0.0f, null, null, null, 1022);
                    View progressIcon = (ShapeImageView) binding.progressIcon;
                    ((androidx.constraintlayout.widget.c_2) progressIcon.getLayoutParams()).R = (float) streamerTaskItemModel.getCurrentValue()
                            / streamerTaskItemModel.getTargetValue();
                    progressIcon.requestLayout();
                    viewSwitcher.showNext();
                    // The card resumes this coroutine from ScrollEndListener or DelayedNotifyTask,
                    // both given this continuation.
                    zb.h_2 cancellableContinuation = new zb.h_2(1, DimensionUtils.intercepted(continuation));
                    cancellableContinuation.v();
                    // Before a finished layout the scroll check would be wrong, so the same choice
                    // is deferred to LayoutChangeAction2 type 0.
                    if (!viewSwitcher.isLaidOut() || viewSwitcher.isLayoutRequested()) {
                        viewSwitcher.addOnLayoutChangeListener(new LayoutChangeAction2(avatarBinding, coroutineScope, cancellableContinuation, 0));
                    } else {
                        nb.p_2 task;
                        if (autoScrollView.canScrollHorizontally(1)) {
                            autoScrollView.setListener(new ScrollEndListener(coroutineScope, cancellableContinuation));
                            task = new AutoScrollTask(avatarBinding, null);
                        } else {
                            task = new DelayedNotifyTask(cancellableContinuation, null);
                        }
                        o4.k_2.n(coroutineScope, null, task, 3);
                    }
                    Object result = cancellableContinuation.u();
                    return result == fb.a_2.COROUTINE_SUSPENDED ? result : bb.o_2.a;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(nextView.getResources().getResourceName(i)));
    }

    public final void updateEmptyState() {
        if (this.taskItems.isEmpty()) {
            ViewHelper.hide(this.binding.getRoot());
        } else {
            this.binding.getRoot().setVisibility(0);
        }
    }

    /**
     * Both references are cleared even when nothing was showing. dismissAllowingStateLoss still
     * works after state has been saved.
     */
    public final void dismissPopups() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        this.popupWindow = null;
        DialogFragment dialogFragment = this.dialogFragment;
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        } else if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null && dialog.isShowing()) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        this.dialogFragment = null;
    }

    @Override
    public final void observe() {
        ((ViewSwitcher) this.binding.viewSwitcher).setFactory(new LayoutViewFactory(this, 0));
        ViewHelper.setThrottledClickListener(this.binding.getRoot(), new ViewActionHandler(this, 22));
        updateEmptyState();
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo) {
        LiveRoomHelper.defaultConfig.getClass();
        // Runs on the app-wide scope, not the fragment lifecycle.
        o4.k_2.n(AppHolder.getInstance().scope, null, new RetryWhileAttachedTask(this, null), 3);
    }

    @Override
    public final void reset() {
        // Popups go first so none stays open over an emptied card.
        dismissPopups();
        this.taskItems.clear();
        updateEmptyState();
    }
}
