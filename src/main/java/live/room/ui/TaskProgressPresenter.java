/*
 * Shows the streamer's task progress as a rotating card in the live room. The constructor inflates
 * stubThree into a card with an icon and a ViewSwitcher, and taskItems holds the tasks shown in
 * turn. loadNextTask fills the switcher's hidden child with the current task's icon, text and
 * progress fraction, then flips to it. It suspends until a ScrollEndListener or DelayedNotifyTask
 * finishes the display, either at once or after the next layout through LayoutChangeAction2.
 * onRoomInfo starts RetryWhileAttachedTask in the app-wide scope; reset dismisses the popup and
 * dialog, clears the tasks and hides the card.
 */
package live.room.ui;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.DelayKt;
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
import util.DimensionUtils;
import app.home.feed.ViewActionHandler;
import app.events2.AppHolder;
import binding.CardTabBinding;
import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;
import app.live.room.LiveRoomHelper;
import layouts.AvatarBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TaskProgressPresenter extends LivePanelPresenter {
    public final CardTabBinding binding;
    /**
     * Position in taskItems of the task shown. It is set to -1 once the end of the list is
     * reached.
     */
    public int currentIndex;
    public DialogFragment dialogFragment;
    public PopupWindow popupWindow;
    public final ArrayList<StreamerTaskItemModel> taskItems;

    public TaskProgressPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        // The stub is inflated once, here, so this presenter must be built at most once per
        // binding.
        View viewInflate = ((LiveRoomBinding2) liveRoomFragment.getBinding()).stubThree.inflate();
        int i = R.id.live_task_icon_lv;
        ShapeImageView shapeImageView = (ShapeImageView) ViewBindings.findChildViewById(viewInflate, R.id.live_task_icon_lv);
        if (shapeImageView != null) {
            i = R.id.viewSwitcher;
            ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(viewInflate, R.id.viewSwitcher);
            if (viewSwitcher != null) {
                this.binding = new CardTabBinding((ConstraintLayout) viewInflate, shapeImageView, viewSwitcher, 8);
                this.taskItems = new ArrayList<>();
                return;
            }
        }
        // i names the view that was last looked up, so the message reports the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // Shows the task at currentIndex and suspends until its display has finished
    public static final Object loadNextTask(TaskProgressPresenter presenter, CoroutineScope coroutineScope, Continuation continuation) {
        // When past the end or the list is empty, the index goes to -1 and the coroutine waits
        // 3000 ms. It returns COROUTINE_SUSPENDED while the delay suspends, otherwise Unit.
        if (presenter.currentIndex >= presenter.taskItems.size() || presenter.taskItems.isEmpty()) {
            presenter.currentIndex = -1;
            Object delayResult = DelayKt.delay(3000L, continuation);
            return delayResult == CoroutineSingletons.COROUTINE_SUSPENDED ? delayResult : Unit.INSTANCE;
        }
        if (presenter.taskItems.isEmpty() || presenter.currentIndex >= presenter.taskItems.size()) {
            return Unit.INSTANCE;
        }
        CardTabBinding binding = presenter.binding;
        ViewSwitcher viewSwitcher = (ViewSwitcher) binding.viewSwitcher;
        // The hidden child is filled before showNext, so the new content is ready when it comes
        // into view.
        View nextView = viewSwitcher.getNextView();
        int i = R.id.live_rank_avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(nextView, R.id.live_rank_avatar);
        if (imageView != null) {
            i = R.id.live_rank_name;
            AutoScrollView autoScrollView = (AutoScrollView) ViewBindings.findChildViewById(nextView, R.id.live_rank_name);
            if (autoScrollView != null) {
                i = R.id.live_rank_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(nextView, R.id.live_rank_title);
                if (textView != null) {
                    AvatarBinding avatarBinding = new AvatarBinding((LinearLayout) nextView, imageView, autoScrollView, textView, 8);
                    StreamerTaskItemModel streamerTaskItemModel = presenter.taskItems.get(presenter.currentIndex);
                    String currentText = app.format.LifecycleScopes.formatNumber(streamerTaskItemModel.getCurrentValue());
                    String targetText = app.format.LifecycleScopes.formatNumber(streamerTaskItemModel.getTargetValue());
                    String progressKey = streamerTaskItemModel.getProgressKey();
                    textView.setText(currentText + "/" + targetText + " "
                            + (progressKey != null ? ViewHelper.resolveI18nString(progressKey, progressKey) : null) + " ");
                    SdkUtils.loadInto(imageView, streamerTaskItemModel.getTaskIcon(), null, false, null, 0.0f, null, null, null, 1022);
                    View progressIcon = (ShapeImageView) binding.progressIcon;
                    ((ConstraintLayout.LayoutParams) progressIcon.getLayoutParams()).matchConstraintPercentWidth = (float) streamerTaskItemModel.getCurrentValue()
                            / streamerTaskItemModel.getTargetValue();
                    progressIcon.requestLayout();
                    viewSwitcher.showNext();
                    // Resume mode 1 makes the continuation cancellable; initCancellability must
                    // run before getResult.
                    CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
                    cancellableContinuation.initCancellability();
                    // Before a fresh layout, canScrollHorizontally cannot be trusted, so the
                    // choice is deferred to a one-shot layout listener. Otherwise it is made now,
                    // in the same way.
                    if (!viewSwitcher.isLaidOut() || viewSwitcher.isLayoutRequested()) {
                        viewSwitcher.addOnLayoutChangeListener(new LayoutChangeAction2(avatarBinding, coroutineScope, cancellableContinuation, 0));
                    } else {
                        Function2 task;
                        if (autoScrollView.canScrollHorizontally(1)) {
                            autoScrollView.setListener(new ScrollEndListener(coroutineScope, cancellableContinuation));
                            task = new AutoScrollTask(avatarBinding, null);
                        } else {
                            task = new DelayedNotifyTask(cancellableContinuation, null);
                        }
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    }
                    // Yields COROUTINE_SUSPENDED until the scroll listener or delay task resumes
                    // the continuation.
                    Object result = cancellableContinuation.getResult();
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(nextView.getResources().getResourceName(i)));
    }

    public final void updateEmptyState() {
        // An empty list hides the card; otherwise it is made VISIBLE.
        if (this.taskItems.isEmpty()) {
            ViewHelper.hide(this.binding.getRoot());
        } else {
            this.binding.getRoot().setVisibility(0);
        }
    }

    public final void dismissPopups() {
        PopupWindow popupWindow = this.popupWindow;
        // The popup is dismissed only while showing, but both fields are nulled either way, so a
        // later call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        this.popupWindow = null;
        DialogFragment dialogFragment = this.dialogFragment;
        if (dialogFragment != null && dialogFragment.isAdded()) {
            // Dismissing with state loss avoids the exception thrown once the fragment state has
            // been saved. It runs when the dialog fragment is added, or when its dialog is still
            // showing.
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
        // Uses the app-wide scope from AppHolder rather than the fragment's lifecycle scope.
        BuildersKt.launch(AppHolder.getInstance().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryWhileAttachedTask(this, null));
    }

    @Override
    public final void reset() {
        // The popups are dismissed before the tasks are cleared, and then the empty card is
        // hidden.
        dismissPopups();
        this.taskItems.clear();
        updateEmptyState();
    }
}
