/*
 * Packs many unrelated one-argument callbacks into a single Kotlin Function1. Whoever creates it
 * picks a kind and passes two captured objects, target and payload, whose types depend on that
 * kind. invoke switches on kind. Some cases run inline: LiveData mapping, future completion,
 * filter rendering, login results, moment deletion, seat preview state and event binding. The rest
 * go to onViewClick, onApiResponse or onBitmapReady, which switch on the same kind again. All
 * three fields are final, so an instance always does one thing, and the argument and both captured
 * objects must have the types that kind's casts expect.
 */
package androidx.lifecycle;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import adapters.ImageItemAdapter;
import app.message.agent.TextAndLinkBinder;
import app.analytics.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import auth.LoginType;
import app.backpack.BackPackEntranceAdapter;
import app.backpack.PagAnimationListener;
import chat.BannerItem;
import app.beauty.sdk.FilterManager;
import app.binding.DynamicBinding;
import app.chat.PublicMessageBinder;

import cn.thinkingdata.analytics.TDAnalytics;

import com.app.global.PropHelper;
import com.cb.global.message.AgentMessage;
import com.cb.global.message.InvitedFriendMessage;
import com.cb.global.message.TextMessage;
import com.cb.global.route.provider.IHomeService;
import com.cb.global.route.provider.IMainService;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.backpack.BackPackEntranceEffect;
import com.cb.httpworker.response.backpack.BackPackGift;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.DynamicNotification;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.product.FreeGiftModel;
import com.cb.httpworker.response.room.RoomGiftRankUser;
import com.cb.httpworker.response.room.RoomUser;
import com.cb.httpworker.response.room.SeatListModel;
import com.cb.httpworker.response.translate.TranslateItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.adapter.CommentViewHolder;
import com.sysaro.home.adapter.DynamicNotificationAdapter;
import com.sysaro.home.adapter.LiveFeedAdapter;
import com.sysaro.home.dynamic.DynamicDetailsActivity;
import com.sysaro.home.dynamic.view.DynamicUserInfoView;
import com.sysaro.live.LiveActivity;
import com.sysaro.live.message.model.RoomTextMsg;

import config.UrlConfig;
import app.chat3.ChatFragment;
import app.live.databinding.CardPreviewBinding;
import app.live.databinding.LiveRoomBinding2;
import databinding.LoadingBinding;
import app.live.event.FirstChargeBannerFragment;
import app.live.event.LiveRoomFragment;
import app.home.feed.ViewActionHandler;
import filter.FilterParams;
import app.backpack2.BackPackGiftFragment;
import event.EventListener;
import app.events2.AppHolder;
import app.chat.message.HomeTypeAdapter;
import app.model2.Conversation;
import app.model2.IMMessage;
import holder.InvitedFriendHolder;

import io.agora.base.TextureBufferHelper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import app.live.room.LiveRoomHelper;
import login.LoginHost;
import app.messaging.EventSink;
import app.moments2.MomentPresenter;
import app.moments.AddComment;
import app.moments.DeleteMoments;
import app.moments.ReplyComment;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import app.beauty.LiveActionsFragment;
import app.beauty.LiveGiftPopupFragment;
import app.beauty.ProfileCardFragment;
import app.beauty.SendFreeGiftJob;
import pipeline.PipelineHolder;
import pipeline.PipelineState;
import app.live.pk.ActionHandler;
import app.live.pk.PkListFragment;
import app.live.adapter.UserAdapter;
import app.model.RenderConfig;
import app.model.RenderInputData;
import app.model.TextureInput;
import app.report.ReportFileModel;
import role.LiveRole;
import app.launcher.FloatWindowLauncher;
import app.room.ui.GiftRankAdapter;
import app.room.ui.RoomUserAdapter;
import app.room.ui.SeatInvite;
import live.room.ui.GiftAnimHolder;
import live.room.ui.ViewHelper;
import app.router.StringUtils;
import app.scene.EntranceSource;
import app.scene.MessageType;
import app.scene.SourceScene;
import app.camera.StringFormatter;
import app.live.room2.LiveRoomFragment2;
import task.FrameTask;
import app.flow.ToastUtils;
import util.DimensionUtils;
import app.room.ConfigRequestTask;
import app.room.FeedViewModel;
import app.room.PkViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-argument lambda shared by several call sites; {@code kind} selects which behaviour runs.
 */
public final class UiActionHandler extends Lambda implements Function1 {

    /**
     * Selects the behaviour in every switch. The same number means different things in invoke and
     * in the three helper methods. For example, 7 is an API response handler while 6 is a click
     * handler.
     */
    public final int kind;
    /**
     * First captured object, cast per kind: a fragment, adapter, message, LiveData, completer or
     * key string, depending on the branch.
     */
    public final Object target;
    /**
     * Second captured object, cast per kind. For some kinds it is data (a gift, a banner redirect,
     * a feed); for others it is the view or holder that supplies a Context.
     */
    public final Object payload;

    public UiActionHandler(int kind, Object target, Object payload) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single argument that invoke
        // accepts.
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles server replies for kinds 7, 10 and 11. Kind 11 lands in the default branch, which
     * applies a chat translation.
     */
    public final void onApiResponse(ApiResponse apiResponse) {
        switch (kind) {
            case 7:
                // On success the deleted gift leaves the adapter before the toast. The toast uses a
                // fixed key and falls back to the server message.
                if (apiResponse.isSuccess()) {
                    BackPackGiftFragment backPackGiftFragment = (BackPackGiftFragment) target;
                    backPackGiftFragment.getAdapter().removeItem((BackPackGift) payload);
                    ToastUtils.showToastCharSequence(backPackGiftFragment.requireContext(), ViewHelper.resolveI18nString("serch_998", apiResponse.getErrMsg()));
                    return;
                } else {
                    // On failure a localized toast is built only when the server sends a message
                    // key; with no key, null is passed as the toast text and the gift stays in the
                    // adapter.
                    Context requireContext = ((BackPackGiftFragment) target).requireContext();
                    String errMsgKey = apiResponse.getErrMsgKey();
                    ToastUtils.showToastCharSequence(requireContext, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, apiResponse.getErrMsg()) : null);
                    return;
                }
            case 10:
                // Only this one error code opens a web page; any other code, including success, is
                // ignored for kind 10.
                if (apiResponse.getErrCode() == 2401102) {
                    AgentMessage agentMessage = (AgentMessage) target;
                    IMMessage iMMessage = (IMMessage) payload;
                    // The page URL is the configured base URL with the agent's guild id appended,
                    // then a msg_id query parameter taken from the IM message.
                    String url = UrlConfig.WEB_URL + agentMessage.getGuildId() + "&msg_id=" + iMMessage.messageId;
                    ARouter.getInstance();
                    ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).withBoolean("showTitleBar", false).navigation();
                    return;
                }
                return;
            default:
                // On success the message is flagged to show its translation and gets the
                // translated text, or null when the response has no data.
                if (apiResponse.isSuccess()) {
                    TextMessage textMessage = (TextMessage) target;
                    textMessage.setShowTranslate(true);
                    TranslateItem translateItem = (TranslateItem) apiResponse.getData();
                    textMessage.setTranslateText(translateItem != null ? translateItem.getTranslateContent() : null);
                }
                // The chat adapter is refreshed whether or not the translation succeeded, so a
                // failed request still redraws the list.
                RecyclerView.Adapter recyclerAdapter = ((ChatFragment) payload).messageAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                return;
        }
    }

    /**
     * Receives a rendered card bitmap and hands it to the home service for sharing; kinds 16, 25
     * and 27 reach it, and 27 falls into the default branch.
     */
    public final void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 16:
                // Kind 16 looks up the home service itself and shares a moment, passing the
                // moment's author id and moment id along with the bitmap.
                IHomeService homeService = (IHomeService) StringFormatter.getService(IHomeService.class);
                MomentBean momentBean = (MomentBean) payload;
                homeService.shareRoomCardWithTitle((DynamicDetailsActivity) target, momentBean.getUserId(), 2, bitmap, momentBean.getId());
                return;
            case 25:
                ((IHomeService) target).shareRoomCard(((LiveActionsFragment) payload).requireActivity(), ((LiveActionsFragment) payload).uid, 1, bitmap);
                return;
            // Kind 27 mirrors kind 25 but takes the activity and uid from a ProfileCardFragment
            // instead of LiveActionsFragment.
            default:
                ((IHomeService) target).shareRoomCard(((ProfileCardFragment) payload).requireActivity(), ((ProfileCardFragment) payload).uid, 1, bitmap);
                return;
        }
    }

    /**
     * Click handler for most kinds. userIdArg starts empty so the analytics branches still send a
     * uid key when the fragment has no arguments. replyTarget stays null unless the comment box
     * carries a CommentItem tag.
     */
    public final void onViewClick(View view) {
        String str;
        String userIdArg = "";
        CommentItem replyTarget = null;
        switch (kind) {
            // The banner redirect runs first; the tracking event is sent afterwards with the host
            // fragment's userId argument, or an empty string when none is present.
            case 2:
                LiveRoomFragment liveRoomFragment = (LiveRoomFragment) target;
                IMainService iMainService = (IMainService) liveRoomFragment.configLazy.getValue();
                BannerRedirect bannerRedirect = (BannerRedirect) payload;
                iMainService.redirect(bannerRedirect.getType(), bannerRedirect.getWebUrl());
                Pair[] pairArr = new Pair[2];
                BaseBundle arguments = liveRoomFragment.getArguments();
                if (arguments != null) {
                    String argUserId = arguments.getString("userId");
                    if (argUserId != null) {
                        userIdArg = argUserId;
                    }
                }
                pairArr[0] = new Pair("uid", userIdArg);
                pairArr[1] = new Pair("source", "reindeer");
                EventTracker.trackEventWithParams("live_statistics", MapsKt.mapOf(pairArr));
                return;
            // Same flow as kind 2 but for the first-charge banner fragment, and it logs the
            // live_events event instead of live_statistics.
            case 3:
                FirstChargeBannerFragment firstChargeBannerFragment = (FirstChargeBannerFragment) target;
                IMainService mainService = (IMainService) firstChargeBannerFragment.emptyModelLazy.getValue();
                BannerRedirect eventRedirect = (BannerRedirect) payload;
                mainService.redirect(eventRedirect.getType(), eventRedirect.getWebUrl());
                Pair[] eventPairs = new Pair[2];
                BaseBundle eventArguments = firstChargeBannerFragment.getArguments();
                if (eventArguments != null) {
                    String eventUserId = eventArguments.getString("userId");
                    if (eventUserId != null) {
                        userIdArg = eventUserId;
                    }
                }
                eventPairs[0] = new Pair("uid", userIdArg);
                eventPairs[1] = new Pair("source", "reindeer");
                EventTracker.trackEventWithParams("live_events", MapsKt.mapOf(eventPairs));
                return;
            // Plays an entrance effect animation only when the effect has a file URL, the
            // adapter's context is an Activity and the prop file already exists locally; otherwise
            // the click does nothing.
            case 6:
                BackPackEntranceAdapter backPackEntranceAdapter = (BackPackEntranceAdapter) target;
                BackPackEntranceEffect backPackEntranceEffect = (BackPackEntranceEffect) payload;
                String fileUrl = backPackEntranceEffect.getFileUrl();
                if (fileUrl != null) {
                    File propFile = new File(PropHelper.propFilePath(fileUrl));
                    Context adapterContext = backPackEntranceAdapter.context;
                    if (adapterContext instanceof Activity && propFile.exists()) {
                        Activity activity = (Activity) adapterContext;
                        // The animation view is looked up by tag on the decor view, so one view is
                        // reused across clicks instead of adding a new one each time.
                        PAGView pAGView = (PAGView) activity.getWindow().getDecorView().findViewWithTag("pag_play");
                        if (pAGView == null) {
                            pAGView = new PAGView(adapterContext);
                            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                            // full screen width, height kept at the 750x1624 aspect of the animation
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, (int) (activity.getResources().getDisplayMetrics().widthPixels / 750.0f * 1624));
                            // Gravity 80 is Gravity.BOTTOM, so the view sits at the bottom of the
                            // window. For example, a 1080-pixel-wide screen gives a height of 1080
                            // / 750 * 1624 = 2338 pixels.
                            layoutParams.gravity = 80;
                            decorView.addView(pAGView, layoutParams);
                            pAGView.setTag("pag_play");
                            // The listener is attached only when the view is created, so reused
                            // views keep their first listener.
                            pAGView.addListener(new PagAnimationListener(pAGView));
                        }
                        PAGFile load = PAGFile.Load(propFile.getAbsolutePath());
                        // If the file cannot be loaded, nothing plays, although a newly created
                        // view stays attached to the decor view.
                        if (load != null) {
                            pAGView.setComposition(load);
                            // Each click plays the composition once and makes the view visible (0
                            // is View.VISIBLE).
                            pAGView.setRepeatCount(1);
                            pAGView.setVisibility(0);
                            pAGView.play();
                        }
                    }
                }
                return;
            case 8:
                String userId = ((InvitedFriendMessage) target).getUserId();
                // A null or empty inviter id skips navigation; otherwise a private chat is opened
                // using the holder's root view context.
                if (!(userId == null || userId.length() == 0)) {
                    Context context = ((InvitedFriendHolder) payload).root.getContext();
                    Conversation conversation = Conversation.PRIVATE;
                    ARouter.getInstance();
                    ARouter.getInstance().build("/chat/ChatActivity").withString("userId", userId)
                            .withString("source", "\u9080\u8bf7\u597d\u53cb\u7684\u7cfb\u7edf\u6d88\u606f")
                            .withSerializable("conversation_type", conversation).navigation(context);
                    return;
                }
                return;
            case 9:
                BannerItem bannerItem = (BannerItem) target;
                TextAndLinkBinder textAndLinkBinder = (TextAndLinkBinder) payload;
                BannerRedirect bannerItemRedirect = bannerItem.getRedirect();
                // Banners without a redirect ignore the click; the redirect goes through the
                // IMainService held lazily by the binder's presenter.
                if (bannerItemRedirect != null) {
                    ((IMainService) ((Lazy) textAndLinkBinder.presenter).getValue()).redirect(bannerItemRedirect.getType(), bannerItemRedirect.getWebUrl());
                    return;
                }
                return;
            case 12:
                CommentItem commentItem = (CommentItem) target;
                // A non-empty name key marks the commenter as frozen: a localized user_frozen
                // toast is shown and the profile is not opened.
                if (commentItem != null) {
                    String nameKey = commentItem.getNameKey();
                    if (nameKey != null && nameKey.length() > 0) {
                        ToastUtils.showToastCharSequence(((CommentViewHolder) payload).binding.getRoot().getContext(), ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
                        return;
                    }
                }
                long commenterUid = commentItem.getUid();
                // Opens the commenter's profile at index 0 with the dynamic-reply source scene.
                StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", commenterUid), "index", 0, "source", SourceScene.DYNAMIC_REPLY);
                return;
            case 13:
                DynamicNotification dynamicNotification = (DynamicNotification) target;
                String notificationNameKey = dynamicNotification.getNameKey();
                // An empty or missing name key means the notifier is not frozen, so their profile
                // opens; otherwise the frozen toast is shown instead.
                if (notificationNameKey == null || notificationNameKey.length() == 0) {
                    long notifierUid = dynamicNotification.getUid();
                    StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", notifierUid), "index", 0, "source", SourceScene.DYNAMIC);
                    return;
                }
                ToastUtils.showToastCharSequence(((DynamicNotificationAdapter) payload).context, ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
                return;
            case 14:
                TDAnalytics.track("room_list_room_click");
                // Firebase logging sits in a try block so that a failure there is only printed and
                // does not stop the room from opening.
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("room_list_room_click", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatWindowLauncher roomEnterHelper = FloatWindowLauncher.INSTANCE;
                Feed feed = (Feed) target;
                String anchorId = feed.getAnchorId();
                String liveId = feed.getLiveId();
                LiveFeedAdapter liveFeedAdapter = (LiveFeedAdapter) payload;
                // The page count is the number of displayed items divided by 20, rounded up. For
                // example, 45 items give (45 + 19) / 20 = 3; the whole item list is handed over so
                // the room can be swiped through.
                FloatWindowLauncher.openLiveRoom(roomEnterHelper, anchorId, liveId, liveFeedAdapter.displayItems, EntranceSource.HOME_PAGE, (liveFeedAdapter.displayItems.size() + 19) / 20, null, liveFeedAdapter.feedTab.value, 32);
                return;
            case 15:
                // Only the add-button report item asks the dialog for an image.
                if (((ReportFileModel) target).isAddButton) {
                    ((ImageItemAdapter) payload).dialog.requestImage();
                    return;
                }
                return;
            case 17:
                DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) target;
                Editable text = ((EditText) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.commentInput).getText();
                // A null Editable or null string becomes empty, and an empty comment is ignored.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                if (str.length() != 0) {
                    // Text over 100 characters shows a warning toast and returns before the input
                    // is cleared, so the user keeps their text.
                    if (str.length() > 100) {
                        ToastUtils.showToastText(dynamicDetailsActivity, dynamicDetailsActivity.getString(2131952112));
                        return;
                    }
                    Object tag = ((EditText) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.commentInput).getTag();
                    // A CommentItem stored as the input's tag marks the text as a reply to that
                    // comment; any other tag, or none, posts a top-level comment.
                    if (tag instanceof CommentItem) {
                        replyTarget = (CommentItem) tag;
                    }
                    ((EditText) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.commentInput).setText("");
                    dynamicDetailsActivity.getViewModel()
                            .handleAction(replyTarget != null ? new ReplyComment((String) payload, replyTarget, str) : new AddComment((String) payload, str));
                    return;
                }
                return;
            case 19:
                MomentBean momentBean = (MomentBean) target;
                String momentNameKey = momentBean.getNameKey();
                // Same frozen-user rule as kinds 12 and 13: an empty name key opens the author's
                // profile, otherwise the user_frozen toast is shown.
                if (momentNameKey == null || momentNameKey.length() == 0) {
                    long authorUid = momentBean.getUid();
                    StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", authorUid), "index", 0, "source", SourceScene.DYNAMIC);
                    return;
                }
                ToastUtils.showToastCharSequence(((DynamicUserInfoView) payload).getContext(), ViewHelper.resolveI18nString("user_frozen", "user_frozen"));
                return;
            case 22:
                // A dialog is shown on the PK list fragment's activity before the PK request is
                // sent. The ViewActionHandler with kind 10 receives the result of applyPk.
                PkListFragment pkListFragment = ((UserAdapter) target).callback;
                User user = (User) payload;
                ViewHelper.showFragmentDialog(pkListFragment.requireActivity());
                ((PkViewModel) pkListFragment.viewModel.getValue()).applyPk(String.valueOf(user.getUid()), user.getAvatar(), user.getName(), new ViewActionHandler(pkListFragment, 10));
                return;
            case 23:
                // The adapter context must be a LiveActivity; the feed is only selected when that
                // activity currently has a swipe live room fragment.
                LiveRoomFragment2 swipeLiveRoomFragment = ((LiveActivity) ((HomeTypeAdapter) target).context).getSwipeLiveRoomFragment();
                if (swipeLiveRoomFragment != null) {
                    swipeLiveRoomFragment.selectFeed((Feed) payload);
                    return;
                }
                return;
            case 24:
                // The click is tracked with room parameters before any toggle, so a click is
                // logged even when the message has no text.
                EventTracker.trackEventWithParams("click_room_chat_translate_btn", AppHolder.current().withRoomParams(MapsKt.emptyMap()));
                PublicMessageBinder publicMessageBinder = (PublicMessageBinder) target;
                GiftAnimHolder giftAnimHolder = publicMessageBinder.translator;
                RoomTextMsg roomTextMsg = (RoomTextMsg) payload;
                // Toggles the translation: a message already showing its translation is switched
                // back to the original and the chat list is redrawn.
                if (roomTextMsg.getShowTranslate()) {
                    roomTextMsg.setShowTranslate(false);
                    RecyclerView.Adapter adapter = ((LiveRoomBinding2) giftAnimHolder.fragment.getBinding()).chatView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                String msgText = roomTextMsg.getText();
                if (msgText != null) {
                    String translateText = roomTextMsg.getTranslateText();
                    // With no cached translation, the translate icon is hidden (4 is
                    // View.INVISIBLE) and the hint is shown while a request runs in the view
                    // model's scope with the app language. ActionHandler kind 4 handles the reply.
                    if (translateText == null || translateText.length() == 0) {
                        app.live.databinding.CoroutineActionLambda loadingBinding = (app.live.databinding.CoroutineActionLambda) publicMessageBinder.binding;
                        loadingBinding.translateIcon.setVisibility(4);
                        loadingBinding.translateHint.setVisibility(0);
                        FeedViewModel feedViewModel = (FeedViewModel) giftAnimHolder.presenter.giftViewModel.getValue();
                        String language = UserSession.getInstance().getAppLanguage();
                        MessageType messageType = MessageType.LIVE_ROOM_CHAT;
                        ActionHandler actionHandler = new ActionHandler(4, roomTextMsg, giftAnimHolder.fragment);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigRequestTask(feedViewModel, msgText, language, messageType, actionHandler, null));
                        return;
                    }
                    // A cached translation is shown again without a new request.
                    roomTextMsg.setShowTranslate(true);
                    RecyclerView.Adapter translatedAdapter = ((LiveRoomBinding2) giftAnimHolder.fragment.getBinding()).chatView.getAdapter();
                    if (translatedAdapter != null) {
                        translatedAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 26:
                LiveRoomHelper liveRoomHelper = AppHolder.current();
                FreeGiftModel freeGiftModel = (FreeGiftModel) target;
                // The click is logged with the gift id merged into the room parameters before the
                // send job starts.
                EventTracker.trackEventWithParams("free_gift_send_click", liveRoomHelper.withRoomParams(Collections.singletonMap("gift_id", freeGiftModel.getGiftId())));
                LiveGiftPopupFragment liveGiftPopupFragment = (LiveGiftPopupFragment) payload;
                // The send runs in the popup fragment's lifecycle scope, so it is cancelled if
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveGiftPopupFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFreeGiftJob(freeGiftModel, liveGiftPopupFragment));
                return;
            case 28:
                RoomUserAdapter roomUserAdapter = (RoomUserAdapter) target;
                // The seat invite runs as a coroutine in the lifecycle scope of the adapter's
                // fragmentManager owner.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(roomUserAdapter.fragmentManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatInvite(roomUserAdapter, (RoomUser) payload, null));
                return;
            // Reached by kind 29 and above: opens a profile card for the gift-rank user, using the
            // adapter's label and listener role.
            default:
                ProfileCardFragment profileCardFragment = new ProfileCardFragment();
                GiftRankAdapter giftRankAdapter = (GiftRankAdapter) target;
                Context rankContext = giftRankAdapter.context;
                long rankUid = ((RoomGiftRankUser) payload).getUid();
                LiveRole liveRole = giftRankAdapter.listener;
                // With no role set on the adapter, the card opens with the Anchor role.
                if (liveRole == null) {
                    liveRole = LiveRole.Anchor;
                }
                profileCardFragment.showCard(rankContext, giftRankAdapter.label, rankUid, liveRole, false);
                return;
        }
    }

    /**
     * Entry point for every kind. Click, response and bitmap kinds are forwarded to the helper
     * methods; the rest are handled here, and most return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = -1;
        int micIcon;
        switch (kind) {
            case 0:
                ((MediatorLiveData) target).setValue(((Function1) payload).invoke(obj));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 completes a future from a Deferred: a null cause means the deferred
                // finished normally, so its completed value is set.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                    // A CancellationException cancels the future instead of failing it, so callers
                    // see cancellation rather than an error.
                    if (th instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th);
                    }
                } else {
                    ((CallbackToFutureAdapter.Completer) target).set(((Deferred) payload).getCompleted());
                }
                return Unit.INSTANCE;
            case 2:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            // Kind 4 returns an Integer rather than Unit: -1 when there is no pipeline state, no
            // filter manager or no result from the helper; otherwise the value the texture helper
            // returns.
            case 4:
                FilterParams filterParams = (FilterParams) obj;
                PipelineState pipelineState = ((PipelineHolder) target).state;
                if (pipelineState != null) {
                    FilterManager filterManager = pipelineState.filterManager;
                    if (filterManager != null) {
                        RenderInputData renderInputData = new RenderInputData(filterParams.width, filterParams.height);
                        renderInputData.texture = new TextureInput(filterParams.textureId);
                        RenderConfig renderConfig = renderInputData.config;
                        // Mirrored input uses mirror mode 1 and plain input mode 2, and both set
                        // the vertical and horizontal modes to 5.
                        if (filterParams.mirrored) {
                            renderConfig.mirrorMode = 1;
                            renderConfig.verticalMode = 5;
                            renderConfig.horizontalMode = 5;
                        } else {
                            renderConfig.mirrorMode = 2;
                            renderConfig.verticalMode = 5;
                            renderConfig.horizontalMode = 5;
                        }
                        renderConfig.apply();
                        // The 90-degree rotation is assigned after apply() is called on the
                        // config.
                        renderConfig.rotation = 90;
                        // The frame task runs the filter manager on the render input through the
                        // payload TextureBufferHelper.
                        Integer num = (Integer) ((TextureBufferHelper) payload).invoke(new FrameTask(2, filterManager, renderInputData));
                        if (num != null) {
                            i = num;
                        }
                    }
                }
                return i;
            case 5:
                ActivityResult activityResult = (ActivityResult) obj;
                int resultCode = activityResult.getResultCode();
                // Kind 5: only RESULT_OK (-1) hands the result to the login controller as a
                // Login-type result; any other code finishes the payload activity.
                if (resultCode == -1) {
                    ((LoginHost) target).getLoginController().handleResult(LoginType.Login.toValue(), resultCode, activityResult.getData());
                } else {
                    ((FragmentActivity) payload).finish();
                }
                return Unit.INSTANCE;
            case 6:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 7:
                onApiResponse((ApiResponse) obj);
                return Unit.INSTANCE;
            case 8:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 9:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 10:
                onApiResponse((ApiResponse) obj);
                return Unit.INSTANCE;
            case 11:
                onApiResponse((ApiResponse) obj);
                return Unit.INSTANCE;
            case 12:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 13:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 14:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 15:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 16:
                onBitmapReady((Bitmap) obj);
                return Unit.INSTANCE;
            case 17:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 18:
                // Kind 18 sends the delete action to the view model and removes the moment from
                // the adapter right away, without waiting for a server reply.
                MomentPresenter momentsController = (MomentPresenter) target;
                MomentBean momentBean = (MomentBean) payload;
                momentsController.viewModel.handleState(new DeleteMoments(momentBean.getId()));
                momentsController.adapter().removeItem(momentBean);
                return Unit.INSTANCE;
            case 19:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 20:
                SeatListModel seatListModel = (SeatListModel) obj;
                CardPreviewBinding cardPreviewBinding = (CardPreviewBinding) payload;
                // Kind 20 ignores a null seat model. Otherwise mic_enabled == 1 selects one icon
                // resource and any other value the other.
                if (seatListModel != null) {
                    if (seatListModel.getMic_enabled() == 1) {
                        micIcon = 2131231372;
                    } else {
                        micIcon = 2131231371;
                    }
                    cardPreviewBinding.iconImage.setImageResource(micIcon);
                    // The speaking animation shows only when the mic is on and the camera is off;
                    // in every other case it is hidden and cancelled.
                    if (seatListModel.getMic_enabled() == 1 && seatListModel.getCamera_enabled() != 1) {
                        cardPreviewBinding.animationView.setVisibility(0);
                    } else {
                        ViewHelper.hide(cardPreviewBinding.animationView);
                        cardPreviewBinding.animationView.cancelAnimation();
                    }
                    // With the camera on, the preview shows and the inner layout hides. Otherwise
                    // the preview becomes invisible (keeping its space) and the inner layout
                    // shows.
                    if (seatListModel.getCamera_enabled() == 1) {
                        cardPreviewBinding.previewView.setVisibility(0);
                        ViewHelper.hide(cardPreviewBinding.innerLayout);
                    } else {
                        cardPreviewBinding.previewView.setVisibility(4);
                        cardPreviewBinding.innerLayout.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                EventSink eventSink = (EventSink) obj;
                // Kind 21 binds the payload listener on the sink under the target string key.
                eventSink.bind((String) target, (EventListener) payload);
                return Unit.INSTANCE;
            case 22:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 23:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 24:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            case 25:
                onBitmapReady((Bitmap) obj);
                return Unit.INSTANCE;
            case 26:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            // Kind 27 reaches the default branch of onBitmapReady, which shares through
            // ProfileCardFragment.
            case 27:
                onBitmapReady((Bitmap) obj);
                return Unit.INSTANCE;
            case 28:
                onViewClick((View) obj);
                return Unit.INSTANCE;
            // Kinds 29 and above go to the default click branch, the gift-rank profile card.
            default:
                onViewClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
