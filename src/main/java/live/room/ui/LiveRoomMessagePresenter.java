/*
 * Routes chat-room messages into the live room's message list and into their side effects. observe
 * registers this presenter as both notify-event and advance-action observer and attaches the
 * lazily built message adapter to chatView; onDestroy unregisters the same pair. onMessage sorts
 * each IMMessage: gifts start an animation and a hot-value update, event notifications go to the
 * event service, mute notices toast the affected user, and non-global game rewards queue an
 * animation. Every message except event notifications also goes to the list. dispatchMessage is
 * the one gate into the list. handleOperateMessage builds a local operate message when an
 * operation concerns the current live id.
 */
package live.room.ui;

import session.UserSession;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.cb.global.notify.model.GiftInfo;
import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.cb.global.route.provider.IGiftService;
import com.cb.global.route.provider.ILiveRoomEventService;
import com.cb.im.sdk.base.IMObserverService;
import com.sysaro.live.message.model.GameRewardMessage;
import com.sysaro.live.message.model.RoomEventLiveNotify;
import com.sysaro.live.message.model.RoomGiftMsg;
import com.sysaro.live.message.model.RoomMuteMsg;
import com.sysaro.live.message.model.RoomOperateMsg;
import com.sysaro.live.model.GameAnimItemModel;
import com.sysaro.live.model.GiftAnimItemModel;
import com.sysaro.live.model.LiveRoomPublicMessage;
import com.sysaro.live.model.OperationUserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.StringFormatter;
import app.flow.GsonHolder;
import app.flow.ToastUtils;
import event.NotifyEventType;
import app.push.message.PushMessage;
import app.model2.IMMessage;
import observer.ChatRoomAdvanceActionObserver;
import observer.ChatRoomNotifyEventObserver;
import locator.ServiceLocator;
import app.events2.AppHolder;
import model.BlackFridayEventValue;
import app.gift.GiftItemWrapper;
import chat.MessageCompanion;
import app.live.adapter.LiveMessageAdapter;
import app.live.databinding.LiveRoomBinding2;
import app.backpack2.CreationExtrasProducer;
import app.live.room2.LiveRoomFragment;
import app.live.room.LiveRoomHelper;
import app.action.TaskDispatcher;
import app.live.pk.FragmentStoreLambda;
import app.room.FeedViewModel;
import app.room.LuckyGiftAnimCoroutine;
import app.room.PlayAnimationSuspend;
import app.room.SettingsViewModel;
import app.room.UpdateMaxCountSuspend;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveRoomMessagePresenter extends LivePanelPresenter implements ChatRoomAdvanceActionObserver, ChatRoomNotifyEventObserver {
    /**
     * Holds a FeedViewModel, resolved on first getValue through the store, factory and extras
     * producers built from the fragment.
     */
    public final ViewModelLazy giftViewModel;
    /**
     * Created on first getValue by TaskDispatcher, that is, on the first observe or the first
     * dispatched message, whichever comes first.
     */
    public final Lazy messageAdapterLazy;
    /**
     * Holds the SettingsViewModel used for the gift, hot-value and game animations. Despite its
     * name, it drives the effects.
     */
    public final ViewModelLazy roomViewModel;

    public LiveRoomMessagePresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        KClass settingsModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        FragmentStoreLambda fragmentStoreLambda = new FragmentStoreLambda(liveRoomFragment, 19);
        CreationExtrasProducer storeLambda = new CreationExtrasProducer(liveRoomFragment, 22);
        FragmentStoreLambda fragmentStoreLambda2 = new FragmentStoreLambda(liveRoomFragment, 20);
        // ViewModelLazy takes the store producer, then the factory producer, then the extras
        // producer, so the middle lambda supplies the factory.
        this.roomViewModel = new ViewModelLazy(settingsModelClass, fragmentStoreLambda, fragmentStoreLambda2, storeLambda);
        KClass feedModelClass = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        FragmentStoreLambda fragmentStoreLambda3 = new FragmentStoreLambda(liveRoomFragment, 21);
        CreationExtrasProducer storeLambda2 = new CreationExtrasProducer(liveRoomFragment, 23);
        FragmentStoreLambda fragmentStoreLambda4 = new FragmentStoreLambda(liveRoomFragment, 22);
        this.giftViewModel = new ViewModelLazy(feedModelClass, fragmentStoreLambda3, fragmentStoreLambda4, storeLambda2);
        TaskDispatcher taskDispatcher = new TaskDispatcher(28, liveRoomFragment, this);
        this.messageAdapterLazy = LazyKt.lazy(taskDispatcher);
    }

    public final void dispatchMessage(PushMessage message) {
        // Only public room messages flagged showInScreen reach the adapter. Anything else is
        // dropped without scrolling.
        if (!(message instanceof LiveRoomPublicMessage) || !((LiveRoomPublicMessage) message).showInScreen()) {
            return;
        }
        ((LiveMessageAdapter) this.messageAdapterLazy.getValue()).addItem(message);
        // Scrolling after the add keeps the newest message in view.
        this.fragment.scrollToLatestMessage();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindChatRoomNotifyEventObserver(false, this);
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindChatRoomAdvanceActionObserver(false, this);
    }

    @Override
    public final void observe() {
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindChatRoomNotifyEventObserver(true, this);
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindChatRoomAdvanceActionObserver(true, this);
        LiveRoomFragment liveRoomFragment = this.fragment;
        ((LiveRoomBinding2) liveRoomFragment.getBinding()).chatView.setItemAnimator(null);
        ((LiveRoomBinding2) liveRoomFragment.getBinding()).chatView.setAdapter((LiveMessageAdapter) this.messageAdapterLazy.getValue());
    }

    @Override
    public final void handleOperateMessage(String userInfo, String extInfo, ArrayList operations) throws JSONException {
        NotifyEventType blockedAction = NotifyEventType.Blocked;
        LiveRoomHelper.defaultConfig.getClass();
        // Only operations whose userInfo equals the current live id are handled; all others are
        // ignored.
        if (Intrinsics.areEqual(userInfo, AppHolder.getInstance().liveId)) {
            OperationUserInfo operationUserInfo = null;
            if (extInfo != null) {
                // Invalid extInfo JSON throws JSONException to the caller. The user_info value is
                // turned back into a string and parsed by Gson as a list of OperationUserInfo.
                JSONObject json = new JSONObject(extInfo);
                if (json.has("user_info")) {
                    Object userInfoValue = json.opt("user_info");
                    if (userInfoValue != null) {
                        String userInfoJson = userInfoValue.toString();
                        if (userInfoJson != null) {
                            com.google.gson.Gson sharedGson = GsonHolder.gson;
                            com.google.gson.reflect.TypeToken operationUserInfoListType = new OperationUserInfoListType();
                            com.google.gson.Gson gson = GsonHolder.gson;
                            gson.getClass();
                            Type type = operationUserInfoListType.getType();
                            List list = (List) gson.fromJson(userInfoJson, com.google.gson.reflect.TypeToken.get(type));
                            if (list != null) {
                                // Only the first listed user is used; a list of two yields just
                                // the first.
                                operationUserInfo = (OperationUserInfo) CollectionsKt.firstOrNull(list);
                            }
                        }
                    }
                }
            }
            // Stays null when extInfo is null, user_info is missing, or the list is null or empty,
            // and then nothing is posted.
            if (operationUserInfo != null) {
                String uid = String.valueOf(operationUserInfo.getUid());
                String name = operationUserInfo.getName();
                if (name == null) {
                    name = "";
                }
                // A null name becomes empty, and the target gets an empty third field.
                List listSingletonList = Collections.singletonList(new TargetUserInfo(uid, name, ""));
                MessageCompanion companion = RoomOperateMsg.Companion;
                LiveRoomHelper roomStoreEntry = AppHolder.currentRoom();
                String senderUid = UserSession.getInstance().getUserIdString();
                String senderName = UserSession.getInstance().getName();
                String senderAvatar = UserSession.getInstance().getAvatar();
                companion.getClass();
                RoomOperateMsg roomOperateMsg = new RoomOperateMsg();
                roomOperateMsg.setOperateType(0);
                // The sender is the signed-in user from UserSession.
                roomOperateMsg.setSenderUserInfo(new SenderUserInfo(senderUid, senderName, senderAvatar, 1, 1));
                roomOperateMsg.targetUserInfoList = listSingletonList;
                // It goes through the same gate as incoming messages, so it is shown only if
                // RoomOperateMsg passes the public-message and showInScreen checks.
                dispatchMessage(roomOperateMsg);
            }
        }
    }

    @Override
    public final void onMessage(IMMessage message) {
        PushMessage pushMessage = message.msgContent;
        // The first chain is exclusive. The mute and game checks below are separate ifs, so a mute
        // message is both dispatched by the final else-if and handled again below.
        if (pushMessage instanceof RoomGiftMsg) {
            RoomGiftMsg roomGiftMsg = (RoomGiftMsg) pushMessage;
            Context context = this.fragment.getContext();
            // Without a context the animation and hot-value update are skipped, but the gift
            // message is still dispatched at the end of the branch.
            if (context != null) {
                GiftInfo giftInfo = roomGiftMsg.getGiftInfo();
                // A gift without info is looked up as id 0.
                int id = giftInfo != null ? giftInfo.getId() : 0;
                GiftItemWrapper giftEffect = ((IGiftService) StringFormatter.findService(IGiftService.class)).createGiftView(id, context);
                // When the gift service returns no view, neither the animation nor the hot-value
                // update runs.
                if (giftEffect != null) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.roomViewModel.getValue();
                    GiftAnimItemModel giftAnimItemModel = new GiftAnimItemModel(giftEffect, roomGiftMsg, false, false);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LuckyGiftAnimCoroutine(giftAnimItemModel, settingsViewModel, null));
                    SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.roomViewModel.getValue();
                    List<TargetUserInfo> targetUserInfoList = roomGiftMsg.getTargetUserInfoList();
                    // hotValue comes from the first target whose user id equals the view model's
                    // hint, and is 0 when no target matches or the list is null. Example: targets
                    // A with 10 and B with 25, hint "B" → 25.
                    int hotValue = 0;
                    if (targetUserInfoList != null) {
                        Iterator<TargetUserInfo> it = targetUserInfoList.iterator();
                        TargetUserInfo matched;
                        while (true) {
                            if (!it.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = it.next();
                            if (Intrinsics.areEqual(matched.getUserId(), ((SettingsViewModel) this.roomViewModel.getValue()).hint)) {
                                break;
                            }
                        }
                        if (matched != null) {
                            hotValue = matched.getHotValue();
                        }
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMaxCountSuspend(settingsViewModel2, hotValue, null));
                }
            }
            // Effects are launched before the message is listed; both run on every gift, whether
            // or not the animation was started.
            dispatchMessage(pushMessage);
        } else if (pushMessage instanceof RoomEventLiveNotify) {
            ILiveRoomEventService iLiveRoomEventService = (ILiveRoomEventService) StringFormatter.findService(ILiveRoomEventService.class);
            // Event notifications never enter the message list; if the service is absent they are
            // dropped.
            if (iLiveRoomEventService != null) {
                RoomEventLiveNotify roomEventLiveNotify = (RoomEventLiveNotify) pushMessage;
                iLiveRoomEventService.updateEventValue(this.fragment.getChildFragmentManager(), new BlackFridayEventValue(roomEventLiveNotify.getActivityId(), roomEventLiveNotify.getActivityGiftCount()));
            }
        } else if (pushMessage != null) {
            dispatchMessage(pushMessage);
        }
        if (pushMessage instanceof RoomMuteMsg) {
            RoomMuteMsg roomMuteMsg = (RoomMuteMsg) pushMessage;
            boolean mute = roomMuteMsg.getMute();
            String target_user_id = roomMuteMsg.getTarget_user_id();
            // A missing target id becomes 0.
            long targetUid = target_user_id != null ? ViewHelper.parseLongSafe(target_user_id) : 0L;
            String target_user_name = roomMuteMsg.getTarget_user_name();
            if (target_user_name == null) {
                target_user_name = "";
            }
            OperationUserInfo operationUserInfo = new OperationUserInfo(targetUid, target_user_name);
            LiveRoomFragment liveRoomFragment = this.fragment;
            // Only the muted or unmuted user sees the toast
            if (Objects.equals(UserSession.getInstance().getUserIdString(), Long.valueOf(operationUserInfo.getUid()).toString())) {
                ToastUtils.showToastResId(mute ? R.string.live_mute_hint : R.string.live_unmute_hint, liveRoomFragment.requireContext());
                // The fragment's isInitialized flag records the mute state only for the affected
                // user.
                liveRoomFragment.isInitialized = mute;
            }
        }
        // Global game rewards are skipped here; only in-room rewards queue a game animation.
        if ((pushMessage instanceof GameRewardMessage) && !((GameRewardMessage) pushMessage).isGameGlobalMessage()) {
            SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.roomViewModel.getValue();
            GameAnimItemModel gameAnimItemModel = new GameAnimItemModel((GameRewardMessage) pushMessage);
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayAnimationSuspend(settingsViewModel3, gameAnimItemModel, null));
        }
    }
}
