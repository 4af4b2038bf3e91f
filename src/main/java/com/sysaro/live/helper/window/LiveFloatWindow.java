/*
 * Builds a view that shows a live room's player view and two seat frames, and sizes its container
 * from the width and height passed to onSizeChanged. updateSeatFragment fills a seat frame with a
 * player fragment or clears it. While attached, the view registers itself with the room helper's
 * room callback and audience callback list, and observes the helper's primary and secondary seat
 * data. onDetachedFromWindow removes each of those registrations. start and stop show a toast and
 * then report a connection change to the room helper with a fixed reason text; onMessage and
 * release report one without a toast.
 */
package com.sysaro.live.helper.window;

import event.EventListener;

import app.events2.AppHolder;

import databinding.ClickAction;

import util.DimensionUtils;

import app.messaging.EventSink;

import live.stream.StreamStateListener;

import app.live.room.LiveRoomHelper;

import live.SeatObserver;

import live.room.status.StatusResult;

import playercore.PlayerController;

import app.scene.RoomExitReason;

import app.live.pk.PlayerFragment;
import app.live.pk.HomeViewHolder;

import app.ui.animation.DeferredTask;

import app.flow.DragTouchListener;
import app.flow.ToastUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.httpworker.response.room.SeatListModel;
import com.cb.rtc.sdk.CBPreviewView;
import com.sysaro.live.R;

import java.lang.reflect.Field;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class LiveFloatWindow extends FrameLayout implements EventSink, StreamStateListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the root, the container, the player view and both seat frames found in the
     * constructor. Every sizing path reads the seat frames' child counts from here.
     */
    public final ClickAction binding;
    /**
     * The two observers differ only in the int passed, 0 or 1. onAttachedToWindow attaches them to
     * primarySeatData and secondarySeatData respectively.
     */
    public final SeatObserver statusObserver;
    public final SeatObserver audienceObserver;

    /**
     * Inflates the layout without attaching it, then adds it by hand, so the inflated root is this
     * view's only child. Each required child is looked up in turn, and i is updated before each
     * lookup. When a lookup returns null, the thrown exception therefore names the ID being
     * checked; for example, a missing player_view gives a message ending in that view's resource
     * name.
     */
    public LiveFloatWindow(Context context) {
        super(context, null, 0);
        // A clickable FrameLayout consumes the touch events it receives instead of letting them
        // fall through to views underneath.
        setClickable(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.app_live_room_float_window, this, false);
        addView(inflate);
        ShapeConstraintLayout root = (ShapeConstraintLayout) inflate;
        int i = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (container != null) {
            i = R.id.divider;
            Space divider = (Space) ViewBindings.findChildViewById(inflate, R.id.divider);
            if (divider != null) {
                i = R.id.player_view;
                CBPreviewView playerView = (CBPreviewView) ViewBindings.findChildViewById(inflate, R.id.player_view);
                if (playerView != null) {
                    i = R.id.seat_frame_1;
                    FrameLayout seatFrame1 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.seat_frame_1);
                    if (seatFrame1 != null) {
                        i = R.id.seat_frame_2;
                        FrameLayout seatFrame2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.seat_frame_2);
                        if (seatFrame2 != null) {
                            this.binding = new ClickAction(root, root, container, playerView, seatFrame1, seatFrame2);
                            // Set only after every view is found, so the constructor either
                            // finishes fully wired or throws before any listener or observer
                            // exists.
                            setOnTouchListener(new DragTouchListener(getContext()));
                            this.statusObserver = new SeatObserver(context, this, 0);
                            this.audienceObserver = new SeatObserver(context, this, 1);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reuses onSizeChanged's sizes, keyed on the tag onSizeChanged left rather than on a resolution. "pk"
     * gives 120x106 dp. Otherwise it is 80x141 dp with both seat frames empty, or 100x176 dp once
     * either frame holds a child.
     */
    public static void setup(LiveFloatWindow liveFloatWindow) {
        ClickAction binding = liveFloatWindow.binding;
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        if (Intrinsics.areEqual(liveFloatWindow.getTag(), "pk")) {
            layoutParams.width = DimensionUtils.dpToPx(120, liveFloatWindow.getContext());
            layoutParams.height = DimensionUtils.dpToPx(106, liveFloatWindow.getContext());
        } else {
            ClickAction clickAction = liveFloatWindow.binding;
            if (clickAction.seatFrame1.getChildCount() < 1 && clickAction.seatFrame2.getChildCount() < 1) {
                layoutParams.width = DimensionUtils.dpToPx(80, liveFloatWindow.getContext());
                layoutParams.height = DimensionUtils.dpToPx(141, liveFloatWindow.getContext());
            } else {
                layoutParams.width = DimensionUtils.dpToPx(100, liveFloatWindow.getContext());
                layoutParams.height = DimensionUtils.dpToPx(176, liveFloatWindow.getContext());
            }
        }
        // Changing the LayoutParams object in place does not start a layout pass by itself, so
        // requestLayout is needed for the new size to show.
        binding.container.requestLayout();
    }

    @Override
    public final void bind(String str, EventListener listener) {
    }

    @Override
    public final void setEnabled2(boolean z) {
    }

    /**
     * The context check guards only the toast; the report to the room helper, with false and a
     * fixed reason, happens in either case.
     */
    @Override
    public final void start() {
        Context context = getContext();
        if (context != null) {
            Field field = ToastUtils.toastTnField;
            ToastUtils.showToastText(context, context.getString(R.string.app_live_room_float_prompt_continue));
        }
        LiveRoomHelper.defaultConfig.getClass();
        LiveRoomHelper roomHelper = AppHolder.getRoomHelper();
        RoomExitReason reason = RoomExitReason.NORMAL;
        roomHelper.notifyConnectionChange(false, "小窗情况下,被踢出");
    }

    /**
     * The pk case is chosen only on an exact match with one of the four listed width and height
     * pairs. It tags the view "pk" and gives the container 120x106 dp. Any other pair, such as
     * 1080x961, tags the view "normal" and gives 80x141 dp, or 100x176 dp when either seat frame
     * holds a child. setup later reads the tag left here.
     */
    @Override
    public final void onSizeChanged(int i, int i2) {
        boolean z = (i == 1080 && i2 == 960) || (i == 540 && i2 == 480) || ((i == 270 && i2 == 240) || (i == 720 && i2 == 640));
        ClickAction binding = this.binding;
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        if (!z) {
            setTag("normal");
            ClickAction clickAction = binding;
            if (clickAction.seatFrame1.getChildCount() < 1 && clickAction.seatFrame2.getChildCount() < 1) {
                layoutParams.width = DimensionUtils.dpToPx(80, getContext());
                layoutParams.height = DimensionUtils.dpToPx(141, getContext());
            } else {
                layoutParams.width = DimensionUtils.dpToPx(100, getContext());
                layoutParams.height = DimensionUtils.dpToPx(176, getContext());
            }
        } else {
            setTag("pk");
            layoutParams.width = DimensionUtils.dpToPx(120, getContext());
            layoutParams.height = DimensionUtils.dpToPx(106, getContext());
        }
        binding.container.requestLayout();
    }

    @Override
    public final void onConnected(PlayerController playerController) {
    }

    @Override
    public final void onStateChanged(StatusResult connectionState, String str) {
    }

    public final ClickAction getBinding() {
        return this.binding;
    }

    /**
     * Shows the seat model in the container with ID i, or clears that container. A model with a
     * non-empty user ID builds a fragment from its seat ID, index, stream URL (null becomes ""),
     * name, avatar and user ID, and that fragment replaces whatever occupies i.
     */
    public final void updateSeatFragment(FragmentActivity activity, int i, SeatListModel seatListModel) {
        if (seatListModel != null) {
            String user_id = seatListModel.getUser_id();
            if (user_id != null && user_id.length() != 0) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(i);
                // Same user already shown in this seat
                if (fragment instanceof PlayerFragment
                        && Intrinsics.areEqual((String) ((PlayerFragment) fragment).userIdLazy.getValue(), seatListModel.getUser_id())) {
                    return;
                }
                int defaultIndex = PlayerFragment.DEFAULT_INDEX;
                String seat_stream_url = seatListModel.getSeat_stream_url();
                String str = seat_stream_url == null ? "" : seat_stream_url;
                String user_name = seatListModel.getUser_name();
                String avatar = seatListModel.getAvatar();
                PlayerFragment playerFragment = HomeViewHolder.create(seatListModel.getSeat_id(),
                        seatListModel.getSeat_index(), str, user_name, avatar, seatListModel.getUser_id());
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(i, playerFragment, null);
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state, at the cost that the change can be lost if that state is
                // restored.
                transaction.commitAllowingStateLoss();
                // Posted, so the task runs on a later turn of the view's message queue rather than
                // inside this call.
                post(new DeferredTask(this, 14));
                return;
            }
        }
        // Reached for a null model or a null or empty user ID. Only a fragment that is added gets
        // removed, so an empty container is left as it is.
        Fragment fragment2 = activity.getSupportFragmentManager().findFragmentById(i);
        if (fragment2 != null && fragment2.isAdded()) {
            FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
            supportFragmentManager2.getClass();
            FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.remove(fragment2);
            transaction2.commitAllowingStateLoss();
        }
    }

    /**
     * Same shape as start, but shows the pause prompt and reports true with its own reason text.
     */
    @Override
    public final void stop() {
        Context context = getContext();
        if (context != null) {
            Field field = ToastUtils.toastTnField;
            ToastUtils.showToastText(context, context.getString(R.string.app_live_room_float_prompt_pause));
        }
        LiveRoomHelper.defaultConfig.getClass();
        LiveRoomHelper roomHelper = AppHolder.getRoomHelper();
        RoomExitReason reason = RoomExitReason.NORMAL;
        roomHelper.notifyConnectionChange(true, "小窗情况下，主播中途禁止直播");
    }

    /**
     * The incoming string is not read; every message leads to the same report, false with a fixed
     * reason and no toast.
     */
    @Override
    public final void onMessage(String str) {
        LiveRoomHelper.defaultConfig.getClass();
        LiveRoomHelper roomHelper = AppHolder.getRoomHelper();
        RoomExitReason reason = RoomExitReason.NORMAL;
        roomHelper.notifyConnectionChange(false, "小窗情况下,需要付费");
    }

    /**
     * The room callback and the audience list are always registered. The seat LiveData is observed
     * only when the context is a FragmentActivity, because that context is cast to LifecycleOwner
     * for observe. LiveData observed with an owner is also detached when that owner is destroyed.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getRoomHelper().bindRoomCallback(true, this);
        AppHolder.getRoomHelper().audienceCallbacks.add(this);
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            LiveData seatData = AppHolder.getRoomHelper().primarySeatData;
            LifecycleOwner owner = (LifecycleOwner) context;
            seatData.observe(owner, this.statusObserver);
            AppHolder.getRoomHelper().secondarySeatData.observe(owner, this.audienceObserver);
        }
    }

    /**
     * Mirrors onAttachedToWindow step for step, under the same FragmentActivity check, so each
     * registration made there is undone here.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getRoomHelper().bindRoomCallback(false, this);
        AppHolder.getRoomHelper().audienceCallbacks.remove(this);
        if (getContext() instanceof FragmentActivity) {
            AppHolder.getRoomHelper().primarySeatData.removeObserver(this.statusObserver);
            AppHolder.getRoomHelper().secondarySeatData.removeObserver(this.audienceObserver);
        }
    }

    /**
     * Reports true with a fixed reason and shows no toast.
     */
    @Override
    public final void release() {
        LiveRoomHelper.defaultConfig.getClass();
        LiveRoomHelper roomHelper = AppHolder.getRoomHelper();
        RoomExitReason reason = RoomExitReason.NORMAL;
        roomHelper.notifyConnectionChange(true, "小窗情况下,主播不在线");
    }
}
