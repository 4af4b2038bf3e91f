/*
 * Positions the frameTwo container of the room layout for the anchor panel. When active it is
 * constrained below the view with id 2131362750 and given a zero, match-constraint height;
 * otherwise that constraint is cleared and it gets a fixed 244 dp height. observe installs a
 * window-insets listener on swipeView and starts collecting the shared event bus in the fragment's
 * lifecycle scope. updateBottom and updateHeight adjust margins or override the height, then fall
 * back on updateLayout or a layout request.
 */
package live.room.ui;

import kotlinx.coroutines.flow.FlowKt;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import kotlinx.coroutines.flow.SharedFlow;
import app.flow.EventBus;
import app.live.databinding.LiveRoomBinding2;
import app.dispatch.FlowHelper;
import util.DimensionUtils;
import app.live.room2.LiveRoomFragment;
import widget.TaggedValue;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.core.view.ViewCompat;

public final class AnchorPanelPresenter extends LivePanelPresenter {
    public boolean enabled;

    @Override
    public final void observe() {
        final LiveRoomFragment liveRoomFragment = this.fragment;
        LiveRoomBinding2 binding = (LiveRoomBinding2) liveRoomFragment.getBinding();
        TaggedValue insetsListener = new TaggedValue(this, 1);
        ViewCompat.setOnApplyWindowInsetsListener(binding.swipeView, insetsListener);
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope forFragment = LifecycleOwnerKt.getLifecycleScope(liveRoomFragment);
        FlowHelper eventFlow = new FlowHelper(eventQueue, 13);
        // The event queue is wrapped in two FlowHelper layers (selectors 13 and 14), and each
        // emitted item is handed to RoomStateSuspendLambda bound to this presenter; launchIn
        // starts collection at once.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(eventFlow, 14), new RoomStateSuspendLambda(null, this)), forFragment);
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
        updateLayout();
        ((LiveRoomBinding2) this.fragment.getBinding()).frameTwo.requestLayout();
    }

    public final void updateLayout() {
        boolean isActive = this.active;
        LiveRoomFragment liveRoomFragment = this.fragment;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameTwo.getLayoutParams();
        int height;
        if (isActive) {
            // Under ConstraintLayout a height of 0 means match constraint, so the frame's height
            // comes from its constraints, starting below the id 2131362750.
            layoutParams.topToBottom = 2131362750;
            height = 0;
        } else {
            // -1 clears the top-to-bottom constraint, and the fixed 244 dp height converted to
            // pixels applies instead.
            layoutParams.topToBottom = -1;
            height = DimensionUtils.dpToPx(244, liveRoomFragment.requireContext());
        }
        layoutParams.height = height;
    }

    public final void updateBottom(View view, int inset, int bottomMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A non-positive inset is ignored. For example, inset 48 with bottomMargin 16 gives 64,
        // while inset 0 or -5 gives just 16.
        if (inset <= 0) {
            marginLayoutParams.bottomMargin = bottomMargin;
        } else {
            marginLayoutParams.bottomMargin = inset + bottomMargin;
        }
        view.setLayoutParams(marginLayoutParams);
        // setLayoutParams above already schedules a layout, so the in-place changes made by
        // updateLayout are picked up in the same pass.
        updateLayout();
    }

    public final void updateHeight(int height) {
        final LiveRoomFragment liveRoomFragment = this.fragment;
        // Zero or a negative height restores the default from updateLayout. Otherwise the frame
        // takes the given height minus the bottom bar's measured height, e.g. 900 with a 120 px
        // bar gives 780. If the bar is not yet measured, nothing is subtracted.
        if (height <= 0) {
            updateLayout();
        } else {
            ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameTwo.getLayoutParams().height = height - ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.root.getMeasuredHeight();
        }
        ((LiveRoomBinding2) liveRoomFragment.getBinding()).frameTwo.requestLayout();
    }

    /**
     * The base constructor registers this presenter as a lifecycle observer of the fragment.
     */
    public AnchorPanelPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
    }
}
