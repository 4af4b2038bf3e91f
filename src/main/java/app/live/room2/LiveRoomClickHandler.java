/*
 * Dispatches one-argument callbacks for the live room screen, choosing what to do by a mode fixed
 * at construction. Each instance wraps a LiveRoomFragment. On invoke it casts its argument to the
 * type that mode expects: a dialog receiver, a view, a room event, a feed item, a task-progress
 * model, a gift item or a number. View-click modes pass through onViewClicked, which switches on
 * the same mode again, so the mode and the object the caller passes must match. Room events update
 * fragment fields, the shared helper from AppHolder, view bindings and panel presenters, and send
 * analytics through EventTracker.
 */
package app.live.room2;

import app.live.adapter.LiveMessageAdapter;
import app.analytics.EventTracker;
import chatim.SendMessageCallback;
import app.events2.AppHolder;
import app.ui.dialog.BlockDialog;
import app.ui.dialog.BlockedSheet;
import gift.GiftDialogConfig;
import gift.GiftItemInfo;
import app.live.pk.LayoutChangeAction;
import app.beauty.GiftListFragment;
import app.beauty.LiveListFragment;
import app.beauty.LiveRoomTabsFragment;
import app.beauty.PaywallFragment;
import role.LiveRole;
import live.room.state.RoomState;
import locator.ServiceLocator;
import base.BaseFragment;
import app.live.databinding.LiveRoomBinding2;
import app.feedevent.FeedSelectedEvent;
import live.room.join.JoinMode;
import app.feedevent.FeedShareEvent;
import app.live.room.LiveRoomHelper;
import live.room.ui.AnchorPanelPresenter;
import live.room.ui.DelayedRefreshTask;
import live.room.ui.LivePanelPresenter;
import live.room.ui.LiveRoomCoroutineAction;
import live.room.ui.LiveRoomMessagePresenter;
import live.room.ui.RoomInfoPresenter;
import live.room.ui.TaskProgressPresenter;
import live.room.ui.ViewHelper;
import room.result.AnchorNetSpeedResult;
import room.result.FollowRoomResult;
import room.result.LeaveRoomResult;
import room.result.LoopRoomInfoResult;
import room.result.PayForPrivateRoomResult;
import room.result.RankInfoResult;
import room.result.RoomEvent;
import room.result.RoomInfoResult;
import app.room.PkViewModel;
import app.room.SettingsViewModel;
import app.room.UpdateMaxCountSuspend;
import app.camera.StringFormatter;
import app.scene.LiveImChatType;
import app.scene.RechargePopupInfo;
import app.scene.RoomExitReason;
import app.flow.GuideStore;
import app.flow.ToastUtils;
import app.store.UserInfoStore;
import binding.CardTabBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Z_2;
import androidx.lifecycle.ViewModelKt;

import com.app.global.NoDimDialogFragment;
import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.route.provider.IProductService;
import com.cb.global.route.provider.IRewardGuideHelper;
import com.cb.httpworker.bean.UserInRoomStatus;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.live.LivePKInfo;
import com.cb.httpworker.response.live.LivePKModel;
import com.cb.httpworker.response.rank.RankLiveInfo;
import com.cb.httpworker.response.reward.StreamerTaskProgressModel;
import com.cb.httpworker.response.room.ChannelStatus;
import com.cb.httpworker.response.room.RoomInfo;
import com.cb.httpworker.response.user.BanModel;
import com.cb.im.sdk.base.MessageService;
import com.sysaro.live.message.model.RoomTextMsg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A Kotlin function object of one argument. A single class serves many callbacks, told apart only
 * by the mode field.
 */
public final class LiveRoomClickHandler extends Lambda implements Function1 {
    /**
     * The LiveRoomFragment that every branch reads and changes. The field holds the fragment
     * itself, not a view model.
     */
    public final LiveRoomFragment viewModel;
    /**
     * Selects the branch in both invoke and onViewClicked. It never changes after construction, so
     * one instance always runs the same branch.
     */
    public final int mode;

    public LiveRoomClickHandler(LiveRoomFragment viewModel, int i) {
        // Arity 1 tells the Lambda base class that this function takes exactly one argument.
        super(1);
        this.mode = i;
        this.viewModel = viewModel;
    }

    /**
     * Every branch returns Unit.INSTANCE. A wrong argument type for the mode fails with a
     * ClassCastException at the cast, except in mode 13, which checks the type first.
     */
    @Override
    public final Object invoke(Object obj) {
        LiveRoomFragment liveRoomFragment = this.viewModel;
        switch (this.mode) {
            case 0:
                BlockDialog receiver = (BlockDialog) obj;
                // The inner switch repeats the outer selector. Mode 0 therefore only ends the PK
                // (status 2) and closes the question, and mode 1 only re-runs join handling.
                switch (this.mode) {
                    case 0:
                        int i = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                        ((PkViewModel) liveRoomFragment.roomViewModel.getValue()).updatePkStatus(2);
                        receiver.dismissDialog();
                        break;
                    default:
                        liveRoomFragment.handleJoinResult(JoinMode.NORMAL);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                BlockDialog receiver2 = (BlockDialog) obj;
                switch (this.mode) {
                    case 0:
                        int i2 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                        ((PkViewModel) liveRoomFragment.roomViewModel.getValue()).updatePkStatus(2);
                        break;
                    default:
                        liveRoomFragment.handleJoinResult(JoinMode.NORMAL);
                        break;
                }
                return Unit.INSTANCE;
            // Modes 2, 3, 4 and 8 to 12 all delegate here. onViewClicked picks the action from the
            // same mode, so these cases only cast the argument to View.
            case 2:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 3:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 4:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 5:
                // The instanceof chain handles one event type at a time, and an event of any other
                // type is ignored. The str value serves as the empty-string fallback for the ids
                // reported below.
                RoomEvent event = (RoomEvent) obj;
                String str = "";
                if (event instanceof AnchorNetSpeedResult) {
                    ((LiveRoomBinding2) liveRoomFragment.getBinding()).textLabel.setText(((AnchorNetSpeedResult) event).speed);
                } else if (event instanceof RoomInfoResult) {
                    ApiResponse<RoomInfo> apiResponse = ((RoomInfoResult) event).info;
                    RoomInfo data = apiResponse.getData();
                    LiveRoomHelper.defaultConfig.getClass();
                    // The room is marked Live before the status is examined. Status values 2 and 4
                    // below can then turn it back to Idle.
                    AppHolder.getHelper().roomStatus = RoomState.Live;
                    ChannelStatus status = data != null ? data.getStatus() : null;
                    UserInRoomStatus status2 = status != null ? status.getStatus() : null;
                    // Maps the in-room status to a branch number through a switch-map lookup on
                    // its ordinal. The result is -1 when there is no data or no status, and then
                    // none of the four branches runs.
                    int i3 = status2 == null ? -1 : EventParcel.$SwitchMap$com$cb$httpworker$bean$UserInRoomStatus[status2.ordinal()];
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                if (i3 == 4) {
                                    Context context = liveRoomFragment.getContext();
                                    if (context != null) {
                                        ToastUtils.showNotice(context, context.getString(2131952303));
                                    }
                                    // Exits first, then moves to the next feed. It drops to Idle
                                    // and reports the disconnect only if no feed is left.
                                    liveRoomFragment.exitRoom(RoomExitReason.BLOCK);
                                    if (!liveRoomFragment.getHomeViewModel().selectNextFeed()) {
                                        AppHolder.getHelper().roomStatus = RoomState.Idle;
                                        AppHolder.getHelper().notifyConnectionChange(false, "被拉黑");
                                    }
                                }
                            } else {
                                // Branch value 3 only restarts the room by calling start; it
                                // leaves every field as it was.
                                liveRoomFragment.start();
                            }
                        } else {
                            // Branch value 2 pauses every module and marks the room Idle. It does
                            // not exit the room or change the feed.
                            liveRoomFragment.pauseAllModules();
                            AppHolder.getHelper().roomStatus = RoomState.Idle;
                        }
                    } else {
                        // Branch value 1 loads the room. Here data cannot be null, because the
                        // status was read from it.
                        int i4 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                        liveRoomFragment.getClass();
                        String anchorId = data.getAnchorId();
                        if (anchorId == null) {
                            anchorId = "";
                        }
                        liveRoomFragment.watchingHostId = anchorId;
                        // If either side has blocked the other, none of the room fields are filled
                        // in. A blocked sheet is shown instead.
                        if (!(data.getBlockMe() || data.getBlockByMe())) {
                            AppHolder.getHelper().rtcReady = data.isPrivate();
                            liveRoomFragment.shareUrl = data.getShareUrl();
                            liveRoomFragment.liveId = data.getLiveId();
                            liveRoomFragment.hostId = data.getAnchorId();
                            // Copies the room identity into the gift view model as well. Later
                            // gift and product panels read the anchor id back from its hint field.
                            liveRoomFragment.getGiftViewModel().hint = data.getAnchorId();
                            liveRoomFragment.getGiftViewModel().tag = data.getLiveId();
                            liveRoomFragment.getGiftViewModel().description = data.getRoomName();
                            liveRoomFragment.getGiftViewModel().url = data.getRoomCover();
                            liveRoomFragment.getGiftViewModel().name = data.getShareUrl();
                            liveRoomFragment.getGiftViewModel().imagePath = data.getAnchorName();
                            liveRoomFragment.getGiftViewModel().label = data.getAnchorAvatar();
                            SettingsViewModel settingsViewModelGetGiftViewModel = liveRoomFragment.getGiftViewModel();
                            int iParseIntSafe = ViewHelper.parseIntSafe(data.getHotValue());
                            // Parses the hot value, which becomes 0 through parseIntSafe, and
                            // hands it to UpdateMaxCountSuspend. The update runs on the gift view
                            // model's scope, so it is cancelled when that view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModelGetGiftViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMaxCountSuspend(settingsViewModelGetGiftViewModel, iParseIntSafe, null));
                            LiveRoomBinding2 binding = (LiveRoomBinding2) liveRoomFragment.getBinding();
                            LiveRole role = liveRoomFragment.role;
                            // Sets the follow button's visibility: 0 is VISIBLE and 8 is GONE. For
                            // example, an audience member who does not follow the anchor gets 0,
                            // while an anchor, or anyone already following, gets 8.
                            int i5 = 8;
                            if (role != LiveRole.Anchor && !data.isFollow()) {
                                i5 = 0;
                            }
                            binding.lottieOne.setVisibility(i5);
                            // Every registered panel receives the same room info, in list order.
                            for (LivePanelPresenter module : (ArrayList<LivePanelPresenter>) liveRoomFragment.modules) {
                                module.onRoomInfo(data);
                            }
                            if (liveRoomFragment.role == LiveRole.Anchor) {
                                ComponentActivity activity = liveRoomFragment.getActivity();
                                if (activity != null) {
                                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                    if (onBackPressedDispatcher != null) {
                                        // Only the anchor gets a back-press callback. It is
                                        // registered with the fragment as lifecycle owner, so it
                                        // is removed when the fragment is destroyed.
                                        onBackPressedDispatcher.addCallback(liveRoomFragment, new Z_2(liveRoomFragment, 5, 0));
                                    }
                                }
                            } else {
                                LivePKInfo pkInfo = data.getPkInfo();
                                // An audience member joins a running PK only when the PK info
                                // carries a positive system time. The model is published with
                                // false as its second argument.
                                if (pkInfo != null && pkInfo.getSystemTime() > 0) {
                                    ((PkViewModel) liveRoomFragment.roomViewModel.getValue()).pkModel.setValue(new LivePKModel(pkInfo, false));
                                }
                            }
                        } else {
                            int i6 = BlockedSheet.STABILITY;
                            boolean blockMe = data.getBlockMe();
                            boolean blockByMe = data.getBlockByMe();
                            BlockedSheet blockedSheet = new BlockedSheet();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("blockMe", blockMe);
                            bundle.putBoolean("blockByMe", blockByMe);
                            blockedSheet.setArguments(bundle);
                            // The sheet receives the block flags as arguments and gets a coroutine
                            // action bound to the fragment as its blockCheck hook.
                            blockedSheet.blockCheck = new LiveRoomCoroutineAction(liveRoomFragment, 1);
                            blockedSheet.showSheet(liveRoomFragment.getChildFragmentManager(), (String) null);
                        }
                        LiveRoomHelper.defaultConfig.getClass();
                        // The room is set to Live again after either the normal or the blocked
                        // path.
                        AppHolder.getHelper().roomStatus = RoomState.Live;
                    }
                    // A failed room-info response is reported regardless of which status branch
                    // ran. The report uses the live id or an empty string, the error code and
                    // message joined by a space, and the fragment's host id.
                    if (!apiResponse.isSuccess()) {
                        LiveRoomHelper.defaultConfig.getClass();
                        LiveRoomHelper helper = AppHolder.getHelper();
                        Pair[] pairArr = new Pair[4];
                        String str2 = liveRoomFragment.liveId;
                        if (str2 != null) {
                            str = str2;
                        }
                        pairArr[0] = new Pair("live_id", str);
                        pairArr[1] = new Pair("result", "fail");
                        pairArr[2] = new Pair("reason", apiResponse.getErrCode() + " " + apiResponse.getErrMsg());
                        pairArr[3] = new Pair("host_id", liveRoomFragment.hostId);
                        EventTracker.trackEventWithParams("enter_live_result", helper.withRoomParams(MapsKt.mapOf(pairArr)));
                    }
                } else if (event instanceof FollowRoomResult) {
                    ((LiveRoomBinding2) liveRoomFragment.getBinding()).lottieOne.setEnabled(true);
                    // The follow button was re-enabled just above for every result, success or
                    // not. Only a successful follow is reported, and it also shows a notice.
                    FollowRoomResult followRoomResult = (FollowRoomResult) event;
                    if (followRoomResult.isFollow) {
                        LiveRoomHelper.defaultConfig.getClass();
                        LiveRoomHelper helper2 = AppHolder.getHelper();
                        Pair[] pairArr2 = new Pair[5];
                        pairArr2[0] = new Pair("userId", UserInfoStore.getUserInfo().getUserIdOrEmpty());
                        pairArr2[1] = new Pair("followed_id", liveRoomFragment.hostId);
                        pairArr2[2] = new Pair("follow_time", Long.valueOf(System.currentTimeMillis()));
                        // host_id comes from the shared helper rather than the fragment, with an
                        // empty string when it is null. followed_id, by contrast, uses the
                        // fragment's hostId.
                        String str3 = AppHolder.getHelper().hostId;
                        if (str3 != null) {
                            str = str3;
                        }
                        pairArr2[3] = new Pair("host_id", str);
                        pairArr2[4] = new Pair("source", "live");
                        EventTracker.trackEventWithParams("follow", helper2.withRoomParams(MapsKt.mapOf(pairArr2)));
                        Context context2 = liveRoomFragment.getContext();
                        if (context2 != null) {
                            ToastUtils.showNotice(context2, context2.getString(2131952159));
                        }
                    } else {
                        // On a failed follow, a message is shown only if the result carries one.
                        // Otherwise the failure is silent.
                        String followMsg = followRoomResult.msg;
                        if (followMsg != null) {
                            ToastUtils.showToast(liveRoomFragment.requireContext(), followMsg);
                        }
                    }
                } else if (event instanceof LeaveRoomResult) {
                    int i8 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                    ((NoDimDialogFragment) liveRoomFragment.loadingDialogLazy.getValue()).dismissLoading();
                    LeaveRoomResult leaveRoomResult = (LeaveRoomResult) event;
                    if (leaveRoomResult.result) {
                        LiveRole liveRole = liveRoomFragment.role;
                        LiveRole liveRole2 = LiveRole.Anchor;
                        // The first argument to notifyConnectionChange is true only when this
                        // client is the anchor.
                        boolean z = liveRole == liveRole2;
                        LiveRoomHelper.defaultConfig.getClass();
                        LiveRoomHelper helper3 = AppHolder.getHelper();
                        String str4 = leaveRoomResult.reason.value;
                        RoomExitReason roomExitReason = RoomExitReason.NORMAL;
                        helper3.notifyConnectionChange(z, str4);
                        if (liveRoomFragment.role == liveRole2) {
                            // Only the anchor also disconnects the user service after leaving.
                            AppHolder.getHelper().getUserService().disconnect();
                        }
                    } else {
                        // A failed leave shows the returned error and keeps the room open.
                        String leaveErr = leaveRoomResult.err;
                        Context context3 = liveRoomFragment.getContext();
                        if (context3 != null) {
                            ToastUtils.showToast(context3, leaveErr);
                        }
                    }
                } else if (event instanceof LoopRoomInfoResult) {
                    ((LiveRoomBinding2) liveRoomFragment.getBinding()).hotValueText.setText(((LoopRoomInfoResult) event).info.getHotValue());
                } else if (event instanceof PayForPrivateRoomResult) {
                    // Handles the result of paying to enter a private room.
                    ApiResponse apiResponse2 = ((PayForPrivateRoomResult) event).result;
                    if (apiResponse2.isSuccess()) {
                        String str5 = liveRoomFragment.liveId;
                        // The event uses the fragment's live id, or the empty str fallback when
                        // that id is null. Nothing in this branch has changed str.
                        liveRoomFragment.getHomeViewModel().postEvent(new FeedSelectedEvent(str5 != null ? str5 : str));
                        PaywallFragment paywallFragment = liveRoomFragment.giftDialog;
                        if (paywallFragment != null) {
                            // The paywall is flagged as paid before it is removed.
                            paywallFragment.paid = true;
                        }
                        if (paywallFragment != null) {
                            FragmentManager parentFragmentManager = paywallFragment.getParentFragmentManager();
                            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                            transaction.remove(paywallFragment);
                            // Removes the paywall with commitAllowingStateLoss. This commit does
                            // not throw if the fragment state has already been saved.
                            transaction.commitAllowingStateLoss();
                        }
                        // The reference is cleared even when no paywall was showing, so a later
                        // payment result finds null.
                        liveRoomFragment.giftDialog = null;
                        ToastUtils.showToastRes(2131952317, liveRoomFragment.requireContext());
                    } else {
                        // For error 180015 the recharge view opens, provided a product service is
                        // registered. Control then falls through, so the error message toast is
                        // shown as well.
                        if (apiResponse2.getErrCode() == 180015) {
                            IProductService iProductService = (IProductService) StringFormatter.getService(IProductService.class);
                            if (iProductService != null) {
                                Context contextRequireContext = liveRoomFragment.requireContext();
                                RechargePopupInfo rechargePopupInfo = RechargePopupInfo.PRIVATE_LIVE;
                                LiveRoomHelper.defaultConfig.getClass();
                                iProductService.createChargeView(contextRequireContext, rechargePopupInfo, AppHolder.getHelper().hostId);
                            }
                        } else if (apiResponse2.getErrCode() == 2300001) {
                            Context contextRequireContext2 = liveRoomFragment.requireContext();
                            String errMsgKey = apiResponse2.getErrMsgKey();
                            ToastUtils.showToast(contextRequireContext2, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, apiResponse2.getErrMsg()) : null);
                            // Error 2300001 shows only the localized message, resolved from its
                            // key with the plain message as fallback, and returns early. With no
                            // key, the toast gets null.
                            return Unit.INSTANCE;
                        }
                        // Reached for every other error code and after the 180015 recharge view.
                        ToastUtils.showToast(liveRoomFragment.requireContext(), apiResponse2.getErrMsg());
                    }
                } else if (event instanceof RankInfoResult) {
                    int i9 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                    ((RoomInfoPresenter) liveRoomFragment.seatLazy.getValue()).showRankEntry((RankLiveInfo) ((RankInfoResult) event).info.getData());
                }
                return Unit.INSTANCE;
            case 6:
                Feed feed = (Feed) obj;
                // A selected feed item sets the live and anchor ids on both the fragment and the
                // gift view model. It also loads the room cover before any room info has arrived.
                liveRoomFragment.liveId = feed.getLiveId();
                liveRoomFragment.getGiftViewModel().tag = feed.getLiveId();
                liveRoomFragment.hostId = feed.getAnchorId();
                liveRoomFragment.getGiftViewModel().hint = feed.getAnchorId();
                ((RoomInfoPresenter) liveRoomFragment.seatLazy.getValue()).loadCover(feed.getRoomCover(), true);
                return Unit.INSTANCE;
            case 7:
                StreamerTaskProgressModel streamerTaskProgressModel = (StreamerTaskProgressModel) obj;
                int i10 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                TaskProgressPresenter taskProgressPresenter = (TaskProgressPresenter) liveRoomFragment.entranceLazy.getValue();
                List arrayList;
                // A null model or a null task list both become an empty list. A null model also
                // counts as not a new streamer.
                if (streamerTaskProgressModel == null || (arrayList = streamerTaskProgressModel.getTaskProgress()) == null) {
                    arrayList = EmptyList.INSTANCE;
                }
                boolean zIsNewStreamer = streamerTaskProgressModel != null ? streamerTaskProgressModel.isNewStreamer() : false;
                ArrayList arrayList2 = taskProgressPresenter.taskItems;
                // The presenter's list is cleared and refilled, not merged, so tasks missing from
                // this update disappear. The empty state is then recomputed from the new contents.
                arrayList2.clear();
                arrayList2.addAll((Collection) arrayList);
                taskProgressPresenter.updateEmptyState();
                if (zIsNewStreamer) {
                    GuideStore guideStore = GuideStore.instance;
                    // The reward guide is offered only to new streamers and only while its guide
                    // key is not yet marked as shown.
                    if (!guideStore.isGuideShown("GUIDE_REWARD_3")) {
                        CardTabBinding cardTabBinding = taskProgressPresenter.binding;
                        View viewRoot = cardTabBinding.getRoot();
                        int i11 = 2;
                        // If the root is already laid out with no layout pending, the guide popup
                        // is created now and a delayed refresh starts on the fragment's lifecycle
                        // scope. Otherwise the work is deferred to a layout-change listener.
                        if (viewRoot.isLaidOut() && !viewRoot.isLayoutRequested()) {
                            taskProgressPresenter.popupWindow = ((IRewardGuideHelper) StringFormatter.getService(IRewardGuideHelper.class)).createRewardGuide((androidx.constraintlayout.widget.ConstraintLayout) cardTabBinding.getRoot());
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(taskProgressPresenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshTask(taskProgressPresenter, null));
                        } else {
                            viewRoot.addOnLayoutChangeListener(new LayoutChangeAction(taskProgressPresenter, i11));
                        }
                        // The key is marked right away, even on the deferred path. A second update
                        // arriving before layout therefore cannot attach another listener.
                        guideStore.markGuideShown("GUIDE_REWARD_3");
                    }
                }
                return Unit.INSTANCE;
            case 8:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 9:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 10:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 11:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 12:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 13:
                // Anything that is not a GiftItemInfo is ignored in this mode rather than failing
                // a cast.
                if (obj instanceof GiftItemInfo) {
                    GiftItemInfo giftItemInfo = (GiftItemInfo) obj;
                    int i12 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                    liveRoomFragment.showGift(giftItemInfo);
                }
                return Unit.INSTANCE;
            default:
                // Any mode not listed above treats its argument as a Number and passes its int
                // value to the chat panel as the new height.
                int iIntValue = ((Number) obj).intValue();
                int i13 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                ((AnchorPanelPresenter) liveRoomFragment.chatLazy.getValue()).updateHeight(iIntValue);
                return Unit.INSTANCE;
        }
    }

    /**
     * Performs the click action for the mode. Modes 2, 3, 4 and 8 to 11 have their own cases; mode
     * 12, and any other value, opens the online-user list.
     */
    public final void onViewClicked(View it) {
        int i = this.mode;
        LiveRoomFragment liveRoomFragment = this.viewModel;
        switch (i) {
            case 2:
                LiveListFragment liveListFragment = new LiveListFragment();
                Context context = it.getContext();
                Bundle bundle = new Bundle();
                bundle.putString("live_id", liveRoomFragment.liveId);
                bundle.putSerializable("role", liveRoomFragment.role);
                // Opens the live list with the current live id, which may be null, and the
                // viewer's role.
                liveListFragment.show(context, bundle);
                return;
            case 3:
                // Chooses by role ordinal. Ordinal 0 opens the gift list for this live, ordinal 1
                // opens the product panel, and any other ordinal does nothing.
                int iOrdinal = liveRoomFragment.role.ordinal();
                if (iOrdinal == 0) {
                    GiftListFragment giftListFragment = (GiftListFragment) liveRoomFragment.pkDialogLazy.getValue();
                    Context context2 = it.getContext();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("live_id", liveRoomFragment.liveId);
                    giftListFragment.show(context2, bundle2);
                    return;
                }
                if (iOrdinal != 1) {
                    return;
                }
                // Marks the gift guide as shown and hides its caption, so the hint is not shown
                // again after the panel has been opened.
                GuideStore.instance.markGuideShown("GUIDE_LIVE_ROOM_GIFT");
                ViewHelper.hide(((LiveRoomBinding2) liveRoomFragment.getBinding()).captionText);
                String str = liveRoomFragment.liveId;
                String str2 = liveRoomFragment.getGiftViewModel().hint;
                if (str2 == null) {
                    str2 = "";
                }
                // The panel config carries the live id, the anchor id stored in the gift view
                // model's hint (empty when null), the LIVE chat type and 4.
                LiveRoomFragment.showProductPanel(liveRoomFragment, new GiftDialogConfig(str, str2, LiveImChatType.LIVE, 4));
                return;
            case 4:
                LiveRoomHelper.defaultConfig.getClass();
                // Each tap is tracked before the toggle, whether it opens or closes the chat bar.
                EventTracker.trackEventWithParams("click_to_enter_room_chat_msg", AppHolder.getHelper().withRoomParams(MapsKt.emptyMap()));
                int i2 = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                // Toggles the chat input bar: any visibility other than VISIBLE (0) counts as
                // hidden and opens the bar; otherwise the bar closes.
                if (((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.getRoot().getVisibility() != 0) {
                    ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.getRoot().setVisibility(0);
                    ((EditText) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.inputField).requestFocus();
                    FragmentActivity contextRequireContext = liveRoomFragment.requireActivity();
                    EditText editText = (EditText) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.inputField;
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) contextRequireContext.getSystemService("input_method");
                        if (editText != null) {
                            editText.requestFocus();
                            // Flag 1 is SHOW_IMPLICIT, which asks for the keyboard as an implicit
                            // request.
                            inputMethodManager.showSoftInput(editText, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FragmentActivity contextRequireContext2 = liveRoomFragment.requireActivity();
                    EditText editText2 = (EditText) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.inputField;
                    try {
                        InputMethodManager inputMethodManager2 = (InputMethodManager) contextRequireContext2.getSystemService("input_method");
                        IBinder windowToken;
                        // The keyboard is hidden using the input field's window token. If there is
                        // no field, the currently focused view's token is used, or null when
                        // nothing has focus.
                        if (editText2 != null) {
                            windowToken = editText2.getWindowToken();
                        } else {
                            View currentFocus = contextRequireContext2.getCurrentFocus();
                            windowToken = currentFocus != null ? currentFocus.getWindowToken() : null;
                        }
                        // The bar is set to GONE after this call, even if hiding the keyboard
                        // threw.
                        inputMethodManager2.hideSoftInputFromWindow(windowToken, 0);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.getRoot().setVisibility(8);
                }
                return;
            case 8:
                // Sending is allowed only while isInitialized is false. Otherwise a fixed string
                // resource is shown as a toast and the input is left as it is.
                if (!liveRoomFragment.isInitialized) {
                    String string = ((EditText) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.inputField).getText().toString();
                    // Empty input returns at once and does not clear the field.
                    if (string == null || string.length() == 0) {
                        return;
                    }
                    LiveRoomHelper.defaultConfig.getClass();
                    String str3 = AppHolder.getHelper().channelName;
                    // Without a channel name nothing is sent, but the field is still cleared
                    // below.
                    if (str3 != null && str3.length() != 0) {
                        LivePanelPresenter livePanelPresenter = (LiveRoomMessagePresenter) liveRoomFragment.giftPanelLazy.getValue();
                        chat.MessageCompanion companion = RoomTextMsg.Companion;
                        // The sender is built from the stored user info, with 1 for both trailing
                        // arguments.
                        SenderUserInfo senderUserInfo = new SenderUserInfo(UserInfoStore.getUserInfo().getUserIdString(), UserInfoStore.getUserInfo().getName(), UserInfoStore.getUserInfo().getAvatar(), 1, 1);
                        companion.getClass();
                        RoomTextMsg roomTextMsg = new RoomTextMsg();
                        roomTextMsg.text = string;
                        roomTextMsg.setSenderUserInfo(senderUserInfo);
                        BanModel banModel = UserInfoStore.getUserInfo().getBanModel();
                        LiveRoomFragment messageFragment = livePanelPresenter.fragment;
                        // The ban check runs on the presenter's fragment, and a banned user's
                        // message is never added or sent.
                        if (banModel != null && banModel.isBan()) {
                            // Banned users get a toast with the ban end time and reason instead of sending
                            long endTime = banModel.getEnd_time();
                            // The ban format string is looked up from a stored key, and the key
                            // itself serves as fallback. Its two placeholders receive the end time
                            // and the reason.
                            String banKey = UserInfoStore.getUserInfo().banInfo.getString("ban_key", "");
                            Context context3 = messageFragment.requireContext();
                            String banFormat = ViewHelper.resolveI18nString(banKey, banKey);
                            Object[] formatArgs = new Object[2];
                            String banUntil;
                            // An end time of 0 or less is shown as the localized permanent text.
                            // For example, endTime 0 gives that text, while a positive value is
                            // formatted as yyyy-MM-dd HH:mm in the default locale.
                            if (endTime <= 0L) {
                                banUntil = ViewHelper.resolveI18nString("permanent", "permanent");
                            } else {
                                Locale locale = Locale.getDefault();
                                Date date = new Date(endTime);
                                banUntil = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(date);
                            }
                            formatArgs[0] = banUntil;
                            String reasonKey = banModel.getReasonKey();
                            formatArgs[1] = ViewHelper.resolveI18nString(reasonKey, reasonKey);
                            ToastUtils.showToast(context3, String.format(banFormat, Arrays.copyOf(formatArgs, 2)));
                        } else {
                            ((LiveMessageAdapter) ((LiveRoomMessagePresenter) messageFragment.giftPanelLazy.getValue()).messageAdapterLazy.getValue()).addItem(roomTextMsg);
                            // The message is added to the list and scrolled into view before the
                            // send call is made.
                            messageFragment.scrollToLatestMessage();
                            Pair typePair = new Pair("type", "live_message");
                            String messageHostId = messageFragment.hostId;
                            EventTracker.trackEventWithParams("live_message_type", MapsKt.mapOf(typePair, new Pair("host_id", messageHostId)));
                            LiveRoomHelper helper = AppHolder.getHelper();
                            Pair[] msgPairs = new Pair[4];
                            msgPairs[0] = new Pair("user_id", UserInfoStore.getUserInfo().getUserIdOrEmpty());
                            String helperHostId = AppHolder.getHelper().hostId;
                            msgPairs[1] = new Pair("host_id", helperHostId == null ? "" : helperHostId);
                            String helperLiveId = AppHolder.getHelper().liveId;
                            msgPairs[2] = new Pair("live_id", helperLiveId == null ? "" : helperLiveId);
                            msgPairs[3] = new Pair("sent_time", Long.valueOf(System.currentTimeMillis()));
                            // The room_chat_msg report takes the user, host and live ids from the
                            // shared helper, with empty strings for nulls, plus the send time in
                            // milliseconds.
                            EventTracker.trackEventWithParams("room_chat_msg", helper.withRoomParams(MapsKt.mapOf(msgPairs)));
                            ((MessageService) ServiceLocator.get(MessageService.class)).sendChatRoomMessage(str3, roomTextMsg, new SendMessageCallback());
                        }
                    }
                    ((EditText) ((LiveRoomBinding2) liveRoomFragment.getBinding()).bottomAtoms.inputField).setText("");
                    // The input is cleared after a send, a ban toast, or a missing channel.
                    return;
                }
                String string2 = liveRoomFragment.getString(2131952341);
                ToastUtils.showToast(liveRoomFragment.requireContext(), string2);
                return;
            case 9:
                // Role ordinal 0 asks for confirmation to end the live, ordinal 1 runs the
                // activity's back press, and any other ordinal does nothing.
                int iOrdinal2 = liveRoomFragment.role.ordinal();
                if (iOrdinal2 == 0) {
                    LiveRoomFragment.showEndLiveDialog(liveRoomFragment);
                    return;
                } else {
                    if (iOrdinal2 != 1) {
                        return;
                    }
                    liveRoomFragment.requireActivity().onBackPressed();
                    return;
                }
            case 10:
                String hostId = liveRoomFragment.hostId;
                // The URL dialog opens only for a non-empty, all-digit host id. For example,
                // "12345" opens it, while "" or "ab1" does nothing.
                if (hostId != null && hostId.length() != 0 && TextUtils.isDigitsOnly(liveRoomFragment.hostId)) {
                    String profileId = liveRoomFragment.hostId;
                    liveRoomFragment.showUrlDialog(profileId != null ? profileId : "");
                }
                return;
            case 11:
                String clickedLiveId = liveRoomFragment.liveId;
                // A null or empty live id makes the click do nothing. Otherwise it plays the like
                // animation, posts a share event for this live and tracks the host id as uid.
                if (clickedLiveId != null && clickedLiveId.length() != 0) {
                    LiveRoomFragment.playLikeAnimation(liveRoomFragment);
                    liveRoomFragment.getHomeViewModel().postEvent(new FeedShareEvent(clickedLiveId));
                    String clickedHostId = liveRoomFragment.hostId;
                    EventTracker.trackEventWithParams("live_room_click", Collections.singletonMap("uid", clickedHostId != null ? clickedHostId : ""));
                }
                return;
            default:
                // Opens the online list tabs with the live id (empty when null) and the role,
                // after tracking the click time.
                BaseFragment onlineListFragment = new LiveRoomTabsFragment();
                LiveRoomHelper.defaultConfig.getClass();
                EventTracker.trackEventWithParams("click_room_online_list", AppHolder.getHelper().withRoomParams(Collections.singletonMap("click_time", Long.valueOf(System.currentTimeMillis()))));
                Context context4 = it.getContext();
                String onlineLiveId = liveRoomFragment.liveId;
                String liveIdArg = onlineLiveId != null ? onlineLiveId : "";
                LiveRole roleArg = liveRoomFragment.role;
                Bundle bundle3 = new Bundle();
                bundle3.putString("live_id", liveIdArg);
                bundle3.putSerializable("role", roleArg);
                onlineListFragment.show(context4, bundle3);
                return;
        }
    }
}
