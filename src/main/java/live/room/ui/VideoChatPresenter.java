/*
 * Runs the video-chat seat feature of a live room for both the anchor and viewers. onRoomInfo and
 * onReceiveMessage keep the shared seat data in AppHolder's helper current and put one fragment
 * per seat into one of two seat containers. A seat watched by others gets a PlayerFragment built
 * from its stream URL; a seat this user is accepted onto gets a fragment built with an RTC token
 * and the channel name. StatusViewModel holds the seat state, the anchor's pending-request count
 * and the timestamp of that count. reset, also run by onPrepare, clears the containers, the seat
 * timeout, the entry button and the count.
 */
package live.room.ui;

import session.UserSession;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i0_2;

import api2.SeatApiHolder;
import app.ui.base.BindingFragment;
import util.DimensionUtils;
import app.events.JoinFragment;
import app.events2.AppHolder;
import app.flow.GuideStore;
import app.flow.ToastUtils;
import fragments.StringUtils;
import app.live.databinding.LiveInfoBinding;
import app.live.databinding.LiveRoomBinding2;
import app.live.pk.ActionHandler;
import app.live.pk.FragmentFactory;
import app.live.pk.PkSeatFragment;
import app.live.pk.PlayerFragment;
import app.live.pk.HomeViewHolder;
import app.live.pk.SeatLiveFragment;
import app.live.pk.VideoChatInviteDialog;
import app.live.pk.ViolationPopupFragment;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import app.room.StatusViewModel;
import app.scene.SeatState;
import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.bean.UserInRoomStatus;
import com.cb.httpworker.response.live.VideoChatHandleResult;
import com.cb.httpworker.response.room.RoomInfo;
import com.cb.httpworker.response.room.SeatListModel;
import com.sysaro.live.message.model.VideoChatApplyMessage;
import com.sysaro.live.message.model.VideoChatHandleMessage;
import com.sysaro.live.message.model.VideoChatModelMessage;
import com.sysaro.live.message.model.VideoChatPermissionMessage;
import com.sysaro.live.message.model.VideoChatReviewMessage;
import com.sysaro.live.message.model.VideoChatStatusMessage;
import event.VideoChatHandleEvent;
import event.VideoChatLeaveSeatEvent;
import event.VideoChatRemoveEvent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class VideoChatPresenter extends LivePanelPresenter {
    public final SeatApiHolder seatApiHolder = new SeatApiHolder();
    public final ViewModelLazy viewModel;
    /**
     * A single instance, so reset can remove exactly the task that onRoomInfo posted.
     */
    public final JoinFragment seatTimeoutTask;
    /**
     * Starts at 1 and is overwritten by RoomInfo and by VideoChatModelMessage, each time mirrored
     * into AppHolder's connectionStep. Mode 1 is the mode that arms the seat timeout and resets
     * request state on a mode message.
     */
    public int roomMode;

    /**
     * Puts a fragment built with the seat id, seat index, RTC token and shared channel name into
     * the seat's container; a null token or channel is passed as an empty string. replace keeps at
     * most one fragment per container, and commitAllowingStateLoss does not throw if the
     * fragment's state was already saved.
     */
    public static void replaceSeatFragment(VideoChatPresenter videoChatPresenter, VideoChatHandleResult videoChatHandleResult) {
        int seatContainerId = getSeatContainerId(videoChatHandleResult.getSeat_index());
        FragmentManager childFragmentManager = videoChatPresenter.fragment.getChildFragmentManager();
        FragmentTransaction transaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
        int defaultIndex = SeatLiveFragment.DEFAULT_INDEX;
        String rtcToken = videoChatHandleResult.getRtcToken();
        if (rtcToken == null) {
            rtcToken = "";
        }
        String channelName = AppHolder.getInstance().channelName;
        transaction.replace(seatContainerId, FragmentFactory.newInstance(videoChatHandleResult.getSeat_id(), videoChatHandleResult.getSeat_index(), rtcToken, channelName != null ? channelName : ""), null);
        transaction.commitAllowingStateLoss();
    }

    // Seat 1 goes into the first container, every other seat into the second
    public static int getSeatContainerId(int seatIndex) {
        return seatIndex == 1 ? 2131363387 : 2131363388;
    }

    @Override
    public final void observe() {
        BindingFragment bindingFragment = this.fragment;
        LiveInfoBinding liveInfoBinding = ((LiveRoomBinding2) bindingFragment.getBinding()).bottomBar;
        ((LottieAnimationView) liveInfoBinding.videoChatAnimation).setRepeatCount(-1);
        // Both observers use the fragment as lifecycle owner, so LiveData stops calling them once
        // it is destroyed.
        getRoomViewModel().state.observe(bindingFragment, new i0_2(14, new ActionHandler(6, liveInfoBinding, this)));
        getRoomViewModel().count.observe(bindingFragment, new i0_2(14, new VideoCallClickHandler(this, 0)));
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This registration is what lets the @Subscribe handlers receive EventBus events.
        ViewHelper.registerSubscriber(owner, this);
    }

    public final StatusViewModel getRoomViewModel() {
        return (StatusViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo) {
        // Only the anchor, public rooms and paid private rooms get past this check, and then only
        // when the user's room status is NORMAL; otherwise nothing is changed.
        if (isAnchorMode() || !roomInfo.isPrivate() || roomInfo.isPrivatePay()) {
            if (roomInfo.getStatus().getStatus() == UserInRoomStatus.NORMAL) {
                int newRoomMode = roomInfo.getRoomMode();
                this.roomMode = newRoomMode;
                AppHolder.getInstance().connectionStep = newRoomMode;
                LiveRoomFragment liveRoomFragment = this.fragment;
                // With seats switched off the entry button is hidden; with them on it is shown and
                // gets a throttled click handler.
                if (!roomInfo.getSeatOnOff()) {
                    ViewHelper.hide((FrameLayout) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.videoChatEntry);
                } else {
                    ((FrameLayout) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.videoChatEntry).setVisibility(0);
                    ViewHelper.setThrottledClickListener((FrameLayout) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.videoChatEntry, new VideoCallClickHandler(this, 1));
                    // The guide bubble is shown once for viewers and every time for the anchor
                    if (isAnchorMode() || !GuideStore.instance.isGuideShown("GUIDE_VIDEOCHAT")) {
                        GuideStore.instance.markGuideShown("GUIDE_VIDEOCHAT");
                        View guideView = LayoutInflater.from(liveRoomFragment.requireContext()).inflate(2131558711, null, false);
                        // A null result from inflation is reported as a missing root view.
                        if (guideView == null) {
                            throw new NullPointerException("rootView");
                        }
                        LinearLayout linearLayout = (LinearLayout) guideView;
                        PopupWindow popupWindow = new PopupWindow(liveRoomFragment.requireContext());
                        FrameLayout anchorView = (FrameLayout) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.videoChatEntry;
                        linearLayout.setBackgroundDrawable(null);
                        // Not touchable or focusable, so taps pass through the bubble to the room
                        // behind it.
                        popupWindow.setTouchable(false);
                        popupWindow.setFocusable(false);
                        popupWindow.setOutsideTouchable(true);
                        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                        // Measuring with UNSPECIFIED specs gives the content's natural size, which
                        // then becomes the popup's width and height.
                        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                        popupWindow.setWidth(linearLayout.getMeasuredWidth());
                        popupWindow.setHeight(linearLayout.getMeasuredHeight());
                        popupWindow.setContentView(linearLayout);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        // The offsets place the bubble above the entry button. For example, a
                        // 200×80 px bubble at density 3 gets x = -200 + 108 = -92 and y = -80 -
                        // 120 = -200 from the entry's bottom-left corner. Its right edge then sits
                        // 36 dp right of the entry's left edge, and its bottom sits 40 dp above
                        // the entry's bottom.
                        popupWindow.showAsDropDown(anchorView, -popupWindow.getWidth() + ((int) DimensionUtils.dpToPx(liveRoomFragment.requireContext(), 36.0f)), -popupWindow.getHeight() - ((int) DimensionUtils.dpToPx(liveRoomFragment.requireContext(), 40.0f)));
                    }
                }
                List<SeatListModel> seat_list = roomInfo.getSeat_list();
                getRoomViewModel();
                LiveRoomHelper liveRoomHelper = AppHolder.getInstance();
                // With no seats, both seat slots are given a default model instead of being left
                // unset.
                if (seat_list == null || seat_list.isEmpty()) {
                    // Kotlin default-argument constructor: only the given fields are set
                    liveRoomHelper.primarySeatData.setValue(new SeatListModel(0, 1, null, 1, 1, null, null, null));
                    liveRoomHelper.secondarySeatData.setValue(new SeatListModel(0, 1, null, 1, 1, null, null, null));
                } else {
                    // Finds the first entry for seat 1 and then the first for seat 2; a seat
                    // without an entry is passed to updateSeat as null.
                    Object seat = null;
                    Iterator iterator = seat_list.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((SeatListModel) candidate).getSeat_index() == 1) {
                                seat = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    liveRoomHelper.updateSeat(1, (SeatListModel) seat);
                    Iterator iterator2 = seat_list.iterator();
                    while (true) {
                        if (iterator2.hasNext()) {
                            Object candidate = iterator2.next();
                            if (((SeatListModel) candidate).getSeat_index() == 2) {
                                seat = candidate;
                                break;
                            }
                        } else {
                            // seat must be cleared here because it may still hold the seat-1 match
                            // from the first search; without this, a list with no seat 2 would
                            // hand seat 1's model to slot 2.
                            seat = null;
                            break;
                        }
                    }
                    liveRoomHelper.updateSeat(2, (SeatListModel) seat);
                }
                // Every listed seat then gets its own PlayerFragment. Any index other than 1
                // shares the second container, so a later entry with such an index replaces an
                // earlier one there.
                if (seat_list != null && !seat_list.isEmpty()) {
                    Iterator iterator3 = seat_list.iterator();
                    while (iterator3.hasNext()) {
                        SeatListModel seatListModel = (SeatListModel) iterator3.next();
                        getRoomViewModel();
                        int seat_index = seatListModel.getSeat_index();
                        AppHolder.getInstance().updateSeat(seat_index, seatListModel);
                        int defaultIndex = PlayerFragment.DEFAULT_INDEX;
                        String seat_stream_url = seatListModel.getSeat_stream_url();
                        if (seat_stream_url == null) {
                            seat_stream_url = "";
                        }
                        String user_name = seatListModel.getUser_name();
                        int seat_id = seatListModel.getSeat_id();
                        int fragmentSeatIndex = seatListModel.getSeat_index();
                        String avatar = seatListModel.getAvatar();
                        PlayerFragment playerFragment = HomeViewHolder.create(seat_id, fragmentSeatIndex, seat_stream_url, user_name, avatar, seatListModel.getUser_id());
                        int seatContainerId = getSeatContainerId(seatListModel.getSeat_index());
                        FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.replace(seatContainerId, playerFragment, null);
                        transaction.commitAllowingStateLoss();
                    }
                }
                // For viewers in mode 1 with fewer than two seats (a null list counts as none),
                // the timeout task runs after 5 s unless reset removes it first.
                if (!isAnchorMode() && this.roomMode == 1 && (seat_list == null || seat_list.size() < 2)) {
                    liveRoomFragment.getMainHandler().postDelayed(this.seatTimeoutTask, 5000);
                }
            }
        }
    }

    @Override
    public final void onPrepare() {
        reset();
    }

    @Subscribe
    public final void onEvent(VideoChatHandleEvent videoChatHandleEvent) {
    }

    @Subscribe
    public final void onEvent(VideoChatLeaveSeatEvent videoChatLeaveSeatEvent) {
    }

    @Override
    public final void onReceiveMessage(IMMessage iMMessage, Conversation conversation) {
        // Every message type below is ignored unless its live id equals the current one; areEqual
        // also counts two nulls as equal.
        PushMessage pushMessage = iMMessage.msgContent;
        boolean isApplyMessage = pushMessage instanceof VideoChatApplyMessage;
        LiveRoomFragment liveRoomFragment = this.fragment;
        if (isApplyMessage) {
            VideoChatApplyMessage videoChatApplyMessage = (VideoChatApplyMessage) pushMessage;
            if (Intrinsics.areEqual(videoChatApplyMessage.getLive_id(), AppHolder.getInstance().liveId)) {
                if (isAnchorMode()) {
                    StatusViewModel roomViewModel = getRoomViewModel();
                    int seat_apply_num = videoChatApplyMessage.getSeat_apply_num();
                    long time_stamp = videoChatApplyMessage.getTime_stamp();
                    // Guards the anchor's request count against out-of-order messages: only a
                    // timestamp at or after the last accepted one updates it. For example, with
                    // startTime 100, a message stamped 90 is dropped, while one stamped 120 sets
                    // the count and moves startTime to 120.
                    if (roomViewModel.startTime <= time_stamp) {
                        roomViewModel.startTime = time_stamp;
                        roomViewModel.count.setValue(seat_apply_num);
                    }
                }
                // Only viewers get the invite dialog, and only for type 1. The dialog receives the
                // type as its applyType argument and a PresenterHolder wrapping this presenter.
                if (videoChatApplyMessage.getType() != 1 || isAnchorMode()) {
                    return;
                }
                int defaultType = VideoChatInviteDialog.defaultType;
                int type = videoChatApplyMessage.getType();
                VideoChatInviteDialog videoChatInviteDialog = new VideoChatInviteDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("applyType", type);
                videoChatInviteDialog.setArguments(bundle);
                videoChatInviteDialog.helper = new PresenterHolder(this);
                videoChatInviteDialog.showDialog(liveRoomFragment.getChildFragmentManager(), (String) null);
            }
        } else if (pushMessage instanceof VideoChatHandleMessage) {
            VideoChatHandleMessage videoChatHandleMessage = (VideoChatHandleMessage) pushMessage;
            // Only viewers act on handle results. Status 1 puts the RTC-token fragment into the
            // seat's container, the same way replaceSeatFragment does. Any other status shows the
            // rejected toast and returns to IDLE, but only while this user is APPLYING.
            if (Intrinsics.areEqual(videoChatHandleMessage.getLive_id(), AppHolder.getInstance().liveId) && !isAnchorMode()) {
                if (videoChatHandleMessage.getStatus() == 1) {
                    int seatContainerId = getSeatContainerId(videoChatHandleMessage.getSeat_index());
                    FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                    FragmentTransaction transaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
                    int defaultIndex = SeatLiveFragment.DEFAULT_INDEX;
                    String rtc_token = videoChatHandleMessage.getRtc_token();
                    if (rtc_token == null) {
                        rtc_token = "";
                    }
                    String channelName = AppHolder.getInstance().channelName;
                    transaction.replace(seatContainerId, FragmentFactory.newInstance(videoChatHandleMessage.getSeat_id(), videoChatHandleMessage.getSeat_index(), rtc_token, channelName != null ? channelName : ""), null);
                    transaction.commitAllowingStateLoss();
                } else if (getRoomViewModel().state.getValue() == SeatState.APPLYING) {
                    Field field = ToastUtils.toastTnField;
                    ToastUtils.showToastCharSequence(liveRoomFragment.requireContext(), ViewHelper.resolveI18nString("video_chat_apply_rejected_toast", "video_chat_apply_rejected_toast"));
                    getRoomViewModel().setState(SeatState.IDLE);
                }
            }
        } else if (pushMessage instanceof VideoChatStatusMessage) {
            VideoChatStatusMessage videoChatStatusMessage = (VideoChatStatusMessage) pushMessage;
            if (Intrinsics.areEqual(videoChatStatusMessage.getLive_id(), AppHolder.getInstance().liveId)) {
                if (videoChatStatusMessage.getType() == 4) {
                    // Type 4 adds a seat for someone other than this user; a type 4 naming this
                    // user changes nothing here. The user id is compared after casting the
                    // session's id to int.
                    if (videoChatStatusMessage.getUser_id() != ((int) UserSession.getInstance().getUserId())) {
                        // A viewer not on a seat stores the seat model and shows a PlayerFragment
                        // for the seat's stream. The anchor, or a viewer already on a seat, gets
                        // the fragment from the other HomeViewHolder.create overload, which takes
                        // the stream URL as given.
                        if (getRoomViewModel().state.getValue() != SeatState.ON_SEAT && !isAnchorMode()) {
                            getRoomViewModel();
                            int seatIndex = videoChatStatusMessage.getSeat_index();
                            SeatListModel seatListModel = new SeatListModel(videoChatStatusMessage.getSeat_id(), videoChatStatusMessage.getSeat_index(), videoChatStatusMessage.getStream_url(), 1, 1, String.valueOf(videoChatStatusMessage.getUser_id()), videoChatStatusMessage.getUser_name(), videoChatStatusMessage.getAvatar());
                            AppHolder.getInstance().updateSeat(seatIndex, seatListModel);
                            int defaultIndex = PlayerFragment.DEFAULT_INDEX;
                            String stream_url = videoChatStatusMessage.getStream_url();
                            if (stream_url == null) {
                                stream_url = "";
                            }
                            PlayerFragment playerFragment = HomeViewHolder.create(videoChatStatusMessage.getSeat_id(), videoChatStatusMessage.getSeat_index(), stream_url, videoChatStatusMessage.getUser_name(), videoChatStatusMessage.getAvatar(), String.valueOf(videoChatStatusMessage.getUser_id()));
                            int seatContainerId = getSeatContainerId(videoChatStatusMessage.getSeat_index());
                            FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.replace(seatContainerId, playerFragment, null);
                            transaction.commitAllowingStateLoss();
                        } else {
                            int seatContainerId = getSeatContainerId(videoChatStatusMessage.getSeat_index());
                            FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                            FragmentTransaction transaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
                            int noSeat = PkSeatFragment.NO_SEAT;
                            transaction.replace(seatContainerId, HomeViewHolder.create(videoChatStatusMessage.getUser_name(), String.valueOf(videoChatStatusMessage.getAvatar()), videoChatStatusMessage.getStream_url(), videoChatStatusMessage.getUser_id(), videoChatStatusMessage.getSeat_index(), videoChatStatusMessage.getSeat_id()), null);
                            transaction.commitAllowingStateLoss();
                        }
                    }
                } else {
                    // Any other type frees the seat: its slot is cleared and its container
                    // emptied, and the override below also posts a VideoChatRemoveEvent. Only a
                    // type 1 naming this user shows the removed-from-seat toast.
                    getRoomViewModel();
                    videoChatStatusMessage.getSeat_index();
                    AppHolder.getInstance().updateSeat(videoChatStatusMessage.getSeat_index(), null);
                    removeChildFragments(getSeatContainerId(videoChatStatusMessage.getSeat_index()));
                    if (videoChatStatusMessage.getUser_id() == ((int) UserSession.getInstance().getUserId()) && videoChatStatusMessage.getType() == 1) {
                        Field field = ToastUtils.toastTnField;
                        ToastUtils.showToastCharSequence(liveRoomFragment.requireContext(), ViewHelper.resolveI18nString("video_call_been_removed_from_seat_toast", "video_call_been_removed_from_seat_toast"));
                    }
                }
            }
        } else if (pushMessage instanceof VideoChatPermissionMessage) {
            VideoChatPermissionMessage videoChatPermissionMessage = (VideoChatPermissionMessage) pushMessage;
            if (Intrinsics.areEqual(videoChatPermissionMessage.getLive_id(), AppHolder.getInstance().liveId)) {
                if (Intrinsics.areEqual(String.valueOf(videoChatPermissionMessage.getUser_id()), UserSession.getInstance().getUserIdString())) {
                    // A value of 0 leaves the flag unchanged, 2 sets it true and any other nonzero
                    // value sets it false; the mic value drives isLoading and the camera value
                    // drives isReady.
                    if (videoChatPermissionMessage.getMic_enabled() != 0) {
                        getRoomViewModel().isLoading.setValue(videoChatPermissionMessage.getMic_enabled() == 2);
                    }
                    if (videoChatPermissionMessage.getCamera_enabled() != 0) {
                        getRoomViewModel().isReady.setValue(videoChatPermissionMessage.getCamera_enabled() == 2);
                    }
                }
            }
        } else if (pushMessage instanceof VideoChatModelMessage) {
            VideoChatModelMessage videoChatModelMessage = (VideoChatModelMessage) pushMessage;
            if (Intrinsics.areEqual(videoChatModelMessage.getLive_id(), AppHolder.getInstance().liveId)) {
                this.roomMode = videoChatModelMessage.getRoom_mode();
                AppHolder.getInstance().connectionStep = this.roomMode;
                // Mode 1 resets request state: the anchor's count drops to 0, and a viewer not on
                // a seat goes back to IDLE.
                if (this.roomMode == 1) {
                    if (isAnchorMode()) {
                        getRoomViewModel().count.setValue(0);
                    } else if (getRoomViewModel().state.getValue() != SeatState.ON_SEAT) {
                        getRoomViewModel().setState(SeatState.IDLE);
                    }
                }
            }
        } else if (pushMessage instanceof VideoChatReviewMessage) {
            // Only the anchor is shown the violation popup.
            if (Intrinsics.areEqual(((VideoChatReviewMessage) pushMessage).getLive_id(), AppHolder.getInstance().liveId) && isAnchorMode()) {
                new ViolationPopupFragment().showDialog(liveRoomFragment.getChildFragmentManager(), (String) null);
            }
        }
    }

    @Override
    public final void reset() {
        removeChildFragments(2131363387, 2131363388);
        LiveRoomFragment liveRoomFragment = this.fragment;
        liveRoomFragment.getMainHandler().removeCallbacks(this.seatTimeoutTask);
        ViewHelper.hide((FrameLayout) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomBar.videoChatEntry);
        StatusViewModel roomViewModel = getRoomViewModel();
        roomViewModel.count.setValue(0);
        roomViewModel.startTime = 0;
    }

    @Override
    public final void removeChildFragments(int... containerIds) {
        super.removeChildFragments(Arrays.copyOf(containerIds, containerIds.length));
        for (int containerId : containerIds) {
            EventBus.getDefault().post(new VideoChatRemoveEvent(containerId));
        }
    }

    public VideoChatPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        // The view model is resolved lazily from the fragment's providers and is created by the
        // first getRoomViewModel call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), new ViewModelProvider(liveRoomFragment, 5), new ViewModelProvider(liveRoomFragment, 6), new ViewModelExtrasProvider(liveRoomFragment, 0));
        this.seatTimeoutTask = new JoinFragment(24, this, liveRoomFragment);
        this.roomMode = 1;
    }
}
