/*
 * Routes many unrelated single-argument callbacks through one Function1, with the integer kind
 * fixed at construction choosing both the behaviour and the type that the held target is cast to.
 * Callers pass the class around as a plain function. invoke casts the argument to the type that
 * kind expects and then either handles it inline or forwards it to a helper: title-bar padding,
 * room events, clicks, list layout states, back-pack responses or completion. Each helper switches
 * on the same kind again, so a kind and its target must always be created as a matching pair.
 * Apart from the two final fields, the only shared state it touches is the static DispatchTask
 * lock and cache.
 */
package app.home;

import session.UserSession;

import app.grid.BaseBindingAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;

import androidx.fragment.app.Fragment;

import backpack.BackPackAvatarFragment;
import app.backpack2.BackPackGiftFragment;
import app.backpack2.EntranceEffectFragment;

import listbinding.RefreshListBinding;
import listbinding.RefreshListBinding2;
import listbinding.RefreshListBinding3;

import app.ui.base.BindingFragment;

import live.LiveEnter;

import com.cb.effectplayer.StandardEffectView;
import com.app.global.BaseTitleBarActivity;
import com.app.global.BaseTitleBarActivity2;
import com.app.global.EmptyState;
import com.app.global.LayoutState;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherIntentEvent;
import com.app.global.OtherLayoutState;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.global.message.ShareLiveMessage;
import com.cb.global.route.provider.IGiftService;
import com.cb.global.route.provider.IMainService;
import com.cb.httpworker.bean.LiveRoomEventItemModel;
import com.cb.httpworker.bean.LiveRoomEventModel;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.backpack.BackPackAvatarFrameResponse;
import com.cb.httpworker.response.backpack.BackPackEntranceEffectResponse;
import com.cb.httpworker.response.backpack.BackPackGiftResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.reward.EventRewardModel;
import com.cb.im.sdk.model.IConversationInfo;
import com.google.android.gms.internal.measurement.Q_2;
import com.sysaro.home.adapter.LiveFeedAdapter;
import com.sysaro.home.dynamic.DynamicNotifyActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.ActivityBackPackBinding;

import app.ui.dialog.AppMenuSheet;
import app.ui.dialog.BlockedSheet;

import dispatch.DispatchError;
import dispatch.DispatchTask;

import app.dynamic.FeedViewModel;

import app.ui.binding2.LinearImageTextBinding;
import databinding.LiveRoomFragment2Binding;

import app.tasks.DeliveryTask;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.home.feed.FollowFeedFragment;
import app.home.feed.HotFeedFragment;

import app.moments.RecommendListRequest;

import app.dynamic.result.BannerResult;
import app.dynamic.result.FollowResult;
import app.dynamic.result.FollowPageResult;
import app.dynamic.result.FeedBaseResult;
import app.dynamic.result.FeedResult;
import app.dynamic.result.LikeResult;
import app.dynamic.result.DeleteActionResult;
import app.dynamic.result.DynamicPageResult;
import app.dynamic.result.RecommendListResult;
import app.dynamic.result.UserActionResult;
import app.dynamic.result.RecommendResult;

import app.chat3.FriendsFragment;

import app.chat.databinding.FriendsBinding;

import friendsdata.PageResult;

import holders.LazyFieldHolder;

import binding.FollowFeedBinding;
import binding.HotFeedBinding;
import app.binding.ListPageBinding;

import app.events.SdkUtils;

import items.ItemEvent;
import items.ItemHolder;
import items.ItemState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.live.event.EventRewardItem;
import app.live.event.FirstChargeFlow;
import app.live.event.FragmentArgumentProvider;
import app.live.event.LiveRoomFragment;
import app.live.event.LiveRoomFragment2;
import app.live.event.RoomPagerAdapter;

import effect.MainThreadTask;
import effect.ThreadPool;

import app.chat2.FloatMessageFragment;

import app.moments2.MomentPresenter;

import org.libpag.PAGFile;

import model.BlackFridayEventConfig;

import primary.ExecutorOwnerA;

import promo.FirstChargeFetcher;
import promo.HomeViewModel;

import roomevent.RoomEventState;
import roomevent.RoomEventSuccess;
import roomevent.RoomRewardEvent;

import locator.ServiceLocator;

import app.scene.EntranceSource;
import app.scene.LiveImChatType;

import secondary.ExecutorOwnerB;

import app.dialog.CountdownFragment;

import kotlin.collections.EmptyList;

import app.store.GuideStore;
import app.store.UserInfoStore;


import tasks.TaskEvent;
import androidx.credentials.exceptions.GetCredentialException;

import app.flow.ToastUtils;

import live.room.ui.ViewHelper;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Single-argument callback shared by many screens; {@code kind} selects which behaviour runs. */
public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and again inside each helper. Nothing checks it against the
     * target when the object is built, so a mismatched pair only fails at the first call, with a
     * ClassCastException from the cast in that branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Depending on kind it may be an activity, fragment,
     * sheet, chat message, conversation, collection, task, view or holder. It is held by a strong
     * reference for the lifetime of this callback and is never reassigned.
     */
    public final Object target;

    /**
     * super(1) gives the Kotlin Lambda base an arity of 1, matching the single-argument Function1
     * contract that invoke implements.
     */
    public ActionHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Sets the title bar's top padding to the value that invoke extracts from a Number, and resets
     * the left, right and bottom padding to 0. Kind 9 reaches the back-pack binding through
     * BaseTitleBarActivity. Every other kind, which invoke sends here only for 10, goes through
     * BaseTitleBarActivity2. Both paths cast the binding to ActivityBackPackBinding.
     */
    public final void applyTopPadding(int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9:
                ((ActivityBackPackBinding) ((BaseTitleBarActivity) target).getViewBinding()).titleBar.titleBarLayout.setPadding(0, i, 0, 0);
                return;
            default:
                ((ActivityBackPackBinding) ((BaseTitleBarActivity2) target).getViewBinding()).titleBar.titleBarLayout.setPadding(0, i, 0, 0);
                return;
        }
    }

    /**
     * Renders room-event results on a live-room fragment. Kind 14 shows only the first event in a
     * single icon-and-count banner. Every other kind, which invoke sends here only for 15, fills a
     * pager with all events and may start the first-charge flow. For reward events it can also
     * show the gift screen and a reward dialog.
     */
    public final void onRoomEventState(RoomEventState state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14:
                if (state instanceof RoomEventSuccess) {
                    LiveRoomEventModel data = (LiveRoomEventModel) ((RoomEventSuccess) state).response.getData();
                    List list;
                    // A null payload and a payload with a null list both fall back to the empty
                    // list, so the emptiness check below treats them exactly like a response that
                    // carries no events.
                    if (data == null || (list = data.getList()) == null) {
                        list = EmptyList.INSTANCE;
                    }
                    if (!((Collection) list).isEmpty()) {
                        // Only the head of the list is used. After the non-empty check,
                        // firstOrNull returns null only when the list's first element is itself
                        // null, and in that case nothing is shown.
                        LiveRoomEventItemModel model = (LiveRoomEventItemModel) CollectionsKt.firstOrNull(list);
                        if (model != null) {
                            BindingFragment fragment = (LiveRoomFragment) target;
                            ((LinearImageTextBinding) fragment.getBinding()).root.setVisibility(0);
                            LinearImageTextBinding banner = (LinearImageTextBinding) fragment.getBinding();
                            String activityIcon = model.getActivityIcon();
                            Integer placeholder = 2131231419;
                            SdkUtils.loadInto(banner.icon, activityIcon, placeholder, false, null, 0.0F, null, null, null, 1020);
                            LinearImageTextBinding countBanner = (LinearImageTextBinding) fragment.getBinding();
                            // Counts of 100 or more are capped for display
                            String countText = model.getActivityCount() >= 100 ? "99+"
                                    : String.valueOf(model.getActivityCount());
                            // Example: an activity count of 100 or 250 displays as 99+, and a
                            // count of 7 displays as 7.
                            countBanner.title.setText(countText);
                            BannerRedirect redirect = model.getRedirect();
                            // A listener is attached only when the event carries a redirect.
                            // Without one, this code leaves the banner root's click listener
                            // unchanged.
                            if (redirect != null) {
                                LinearImageTextBinding clickBanner = (LinearImageTextBinding) fragment.getBinding();
                                UiActionHandler listener = new UiActionHandler(2, fragment, redirect);
                                ViewHelper.setThrottledClickListener(clickBanner.root, listener);
                            }
                        }
                    }
                } else {
                    boolean isReward = state instanceof RoomRewardEvent;
                }
                return;
            default:
                // Pager mode. It handles success payloads for the pager and the first-charge flow,
                // and reward events for the gift and reward dialogs. Any other state is ignored.
                if (state instanceof RoomEventSuccess) {
                    LiveRoomFragment2 fragment = (LiveRoomFragment2) target;
                    RoomEventSuccess success = (RoomEventSuccess) state;
                    int id = LiveRoomFragment2.id;
                    fragment.getClass();
                    ApiResponse response = success.response;
                    LiveRoomEventModel data = (LiveRoomEventModel) response.getData();
                    List<LiveRoomEventItemModel> list;
                    ArrayList items;
                    // The event list is copied into a new ArrayList, so the pager adapter and the
                    // first-charge flow share this copy and not the response's own list. A null
                    // payload or null list gives an empty list.
                    if (data != null && (list = data.getList()) != null) {
                        Collection collection = (Collection) list;
                        items = new ArrayList<>(collection);
                    } else {
                        items = new ArrayList<>();
                    }
                    // The pager is filled only when the response reports success and holds at
                    // least one event. Otherwise the parent container is hidden. Example: a
                    // successful response with 3 events sets the indicator count to 3 and passes 3
                    // to updateCountdown.
                    if (response.isSuccess() && !items.isEmpty()) {
                        LiveRoomFragment2Binding binding = (LiveRoomFragment2Binding) fragment.getBinding();
                        RoomPagerAdapter adapter = new RoomPagerAdapter(items, fragment);
                        binding.pager.setAdapter(adapter);
                        ((LiveRoomFragment2Binding) fragment.getBinding()).indicator.setCount(items.size());
                        fragment.setParentVisible(true);
                        fragment.updateCountdown(items.size());
                    } else {
                        fragment.setParentVisible(false);
                    }
                    // The first-charge flow runs only when there is no room config or the viewer
                    // is not the room's anchor. It runs whether or not the pager was filled, so with no
                    // items it gets an empty list.
                    BlackFridayEventConfig parentState = (BlackFridayEventConfig) fragment.parentViewModelLazy.getValue();
                    if (parentState == null || !parentState.isAnchor) {
                        HomeViewModel viewModel = (HomeViewModel) fragment.viewModel.getValue();
                        FirstChargeFlow flow = new FirstChargeFlow(0, fragment, items);
                        // loaded acts as a one-time flag on the view model. The first call sets it
                        // before launching the fetch. A later call that arrives while that fetch
                        // is still running takes the cached branch, finds response still null and
                        // does nothing.
                        if (viewModel.loaded) {
                            // Already fetched once: reuse the cached response
                            ApiResponse cached = viewModel.response;
                            if (cached != null) {
                                Lazy guideLazy = GuideStore.provider;
                                GuideStore guideStore = (GuideStore) GuideStore.provider.getValue();
                                Lazy userLazy = UserInfoStore.provider;
                                // The flow receives the cached response together with the guide
                                // store's answer on whether the first dialog should appear for the
                                // current user's id string.
                                flow.invoke(cached, guideStore.shouldShowFirstDialog(UserSession.getInstance().getUserIdString()));
                            }
                        } else {
                            viewModel.loaded = true;
                            // Runs in the view model's coroutine scope, so the fetch is cancelled
                            // when that view model is cleared, not when the fragment's view goes
                            // away. The flow built above is handed to the fetcher.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstChargeFetcher(viewModel, flow, null));
                        }
                    }
                } else if (state instanceof RoomRewardEvent) {
                    RoomRewardEvent rewardEvent = (RoomRewardEvent) state;
                    ApiResponse response = rewardEvent.response;
                    // handled is set before any dialog is shown. If the same reward event object
                    // is delivered again, it shows nothing a second time. Failed responses are
                    // skipped without marking the event.
                    if (response.isSuccess() && !rewardEvent.handled) {
                        rewardEvent.handled = true;
                        // Both services come from ServiceLocator and may be absent. A missing
                        // service skips only its own step, so the reward dialog can still appear
                        // without the gift screen.
                        IGiftService giftService = (IGiftService) ServiceLocator.get(IGiftService.class);
                        if (giftService != null) {
                            giftService.showGift(((LiveRoomFragment2) target).requireContext(), LiveImChatType.LIVE);
                        }
                        EventRewardModel reward = (EventRewardModel) response.getData();
                        // The reward dialog needs a reward payload. A successful response with
                        // null data shows only the gift screen.
                        if (reward != null) {
                            IMainService mainService = (IMainService) ServiceLocator.get(IMainService.class);
                            if (mainService != null) {
                                LiveRoomFragment2 fragment = (LiveRoomFragment2) target;
                                mainService.showMainDialog(fragment.getChildFragmentManager(), new EventRewardItem(fragment, reward), new FragmentArgumentProvider(fragment, 1));
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Handles taps that dismiss a screen or open a live room. No branch reads the tapped view. The
     * default branch is reached from invoke with kind 25 and closes a FloatMessageFragment.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((Activity) target).finish();
                return;
            case 12:
                ((AppMenuSheet) target).close();
                return;
            case 13:
                {
                    BlockedSheet sheet = (BlockedSheet) target;
                    sheet.close();
                    // The blockCheck callback runs after the sheet has closed, and only when one
                    // was set.
                    Function0 onDismiss = sheet.blockCheck;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return;
                }
            case 20:
                ((CountdownFragment) target).dismissAllowingStateLoss();
                return;
            case 21:
                {
                    IConversationInfo info = (IConversationInfo) target;
                    // Enters the live room with the conversation's id and live id, tagged with the
                    // conversation-list entrance source. Unlike the shared-message case below,
                    // neither id is checked here.
                    LiveEnter.enterLive(info.getConvId(), info.getLiveId(), EntranceSource.CONVERSATION_LIST);
                    return;
                }
            case 22:
                {
                    ShareLiveMessage message = (ShareLiveMessage) target;
                    String liveId = message.getLiveId();
                    String anchorId = message.getAnchorId();
                    // Both ids must be non-null and non-empty, otherwise the tap is ignored.
                    // Example: a share with liveId "" does nothing, whatever the anchor id is.
                    // Note that the anchor id is passed as the first argument and the live id as
                    // the second.
                    if (liveId != null && liveId.length() != 0 && anchorId != null && anchorId.length() != 0) {
                        LiveEnter.enterLive(anchorId, liveId, EntranceSource.FRIEND_SHARING);
                    }
                    return;
                }
            default:
                ((FloatMessageFragment) target).close();
                return;
        }
    }

    /**
     * Maps a list screen's layout state onto its StateLayout and adapter. The friends list,
     * moments list, follow feed and hot feed share a pattern. Normal becomes NONE and Loading
     * becomes LOADING. Empty and NetError clear the adapter, stop the refresh indicator and show
     * EMPTY or NET_ERR. OtherLayoutState carries page data or action results. Kind 26 hands the
     * state to DynamicNotifyActivity.
     */
    public final void onLayoutState(LayoutState state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23:
                {
                    FriendsFragment fragment = (FriendsFragment) target;
                    int id = FriendsFragment.id;
                    fragment.getClass();
                    FriendsBinding binding;
                    StateType type;
                    if (state instanceof NormalLayoutState) {
                        binding = (FriendsBinding) fragment.getBinding();
                        type = StateType.NONE;
                    } else if (state instanceof LoadingState) {
                        binding = (FriendsBinding) fragment.getBinding();
                        type = StateType.LOADING;
                    } else if (state instanceof EmptyState) {
                        // The adapter is nullable and checked at each use. finishRefresh still
                        // runs when it is null, so the pull-to-refresh indicator stops either way.
                        BaseBindingAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((FriendsBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        binding = (FriendsBinding) fragment.getBinding();
                        type = StateType.EMPTY;
                    } else {
                        if (!(state instanceof NetErrorLayoutState)) {
                            if (state instanceof OtherLayoutState) {
                                // Page 1 replaces the whole list and ends a pull-to-refresh. Any
                                // other page number, 0 included, appends and ends a load-more.
                                // Example: page 2 with 20 items grows a 20-item list to 40.
                                PageResult result = (PageResult) ((OtherLayoutState) state).state;
                                List items = result.items;
                                if (result.page == 1) {
                                    BaseBindingAdapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        adapter.setData(items);
                                    }
                                    ((FriendsBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                                    return;
                                }
                                BaseBindingAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.addItems(items);
                                }
                                ((FriendsBinding) fragment.getBinding()).refreshLayout.finishLoadMore();
                            }
                            // Any state not matched above falls through to here. So does a paged
                            // result, which returns early. In both cases setState is skipped and
                            // the state layout keeps its current state.
                            return;
                        }
                        BaseBindingAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((FriendsBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        binding = (FriendsBinding) fragment.getBinding();
                        type = StateType.NET_ERR;
                    }
                    binding.stateLayout.setState(type);
                    return;
                }
            case 26:
                ((DynamicNotifyActivity) target).handleState(state);
                return;
            case 27:
                {
                    MomentPresenter helper = (MomentPresenter) target;
                    helper.getClass();
                    // In this branch the binding comes from the presenter's field instead of
                    // getBinding. The adapter comes from adapter(), which is called again at each
                    // use instead of being kept in a local.
                    boolean normal = state instanceof NormalLayoutState;
                    ListPageBinding binding = helper.binding;
                    StateLayout stateLayout;
                    StateType type;
                    if (normal) {
                        stateLayout = binding.stateLayout;
                        type = StateType.NONE;
                    } else {
                        if (!(state instanceof LoadingState)) {
                            StateType resultType;
                            if (state instanceof EmptyState) {
                                BaseBindingAdapter adapter = helper.adapter();
                                if (adapter != null) {
                                    adapter.clearItems();
                                }
                                binding.refreshLayout.finishRefresh();
                                resultType = StateType.EMPTY;
                            } else {
                                if (!(state instanceof NetErrorLayoutState)) {
                                    if (state instanceof OtherLayoutState) {
                                        UserActionResult result = (UserActionResult) ((OtherLayoutState) state).state;
                                        // The payload is either a page of moments or the outcome
                                        // of one user action. Action outcomes only show toasts,
                                        // and for likes may also roll back the item. They return
                                        // before setState, so the state layout is unchanged.
                                        if (result instanceof DynamicPageResult) {
                                            DynamicPageResult pageResult = (DynamicPageResult) result;
                                            List items = pageResult.list;
                                            if (pageResult.page == 1) {
                                                BaseBindingAdapter adapter = helper.adapter();
                                                if (adapter != null) {
                                                    adapter.setData(items);
                                                }
                                                binding.refreshLayout.finishRefresh();
                                                return;
                                            }
                                            BaseBindingAdapter adapter = helper.adapter();
                                            if (adapter != null) {
                                                adapter.addItems((Collection) items);
                                            }
                                            binding.refreshLayout.finishLoadMore();
                                            return;
                                        }
                                        // For a FollowResult, success shows a fixed
                                        // string-resource toast, but only while the fragment still
                                        // has a context. Failure resolves the response's error key
                                        // through resolveI18nString, using the key itself as the
                                        // fallback text. It calls requireContext, so it expects
                                        // the fragment to be attached.
                                        boolean isDelete = result instanceof FollowResult;
                                        String fallback = null;
                                        Fragment fragment = helper.fragment;
                                        if (isDelete) {
                                            ApiResponse response = ((FollowResult) result).result;
                                            if (response.isSuccess()) {
                                                Context context = fragment.getContext();
                                                if (context != null) {
                                                    Field toastField = ToastUtils.toastTnField;
                                                    ToastUtils.showToastString(context, context.getString(2131952159));
                                                }
                                                return;
                                            }
                                            Field toastField = ToastUtils.toastTnField;
                                            Context context = fragment.requireContext();
                                            String errMsgKey = response.getErrMsgKey();
                                            ToastUtils.showToastCharSequence(context, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : fallback);
                                            return;
                                        }
                                        // A DeleteActionResult carries its own success flag and
                                        // message. Success shows a fixed resource string, and
                                        // failure shows msg exactly as received.
                                        if (result instanceof DeleteActionResult) {
                                            DeleteActionResult operation = (DeleteActionResult) result;
                                            if (operation.success) {
                                                Field toastField = ToastUtils.toastTnField;
                                                ToastUtils.showToastRes(2131952132, fragment.requireContext());
                                                return;
                                            }
                                            Field toastField = ToastUtils.toastTnField;
                                            ToastUtils.showToastCharSequence(fragment.requireContext(), operation.msg);
                                            return;
                                        }
                                        if (result instanceof LikeResult) {
                                            LikeResult like = (LikeResult) result;
                                            ApiResponse response = like.response;
                                            // Only failed like requests are handled here; a
                                            // successful response leaves the item unchanged. The
                                            // error toast is shown only while the fragment has a
                                            // context, but the rollback below runs regardless.
                                            if (!response.isSuccess()) {
                                                if (fragment.getContext() != null) {
                                                    Field toastField = ToastUtils.toastTnField;
                                                    Context context = fragment.requireContext();
                                                    String errMsgKey = response.getErrMsgKey();
                                                    ToastUtils.showToastCharSequence(context,
                                                            errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : fallback);
                                                }
                                                // Request failed: revert the optimistic like toggle
                                                MomentBean moment = like.item;
                                                moment.setLike(!moment.isLike());
                                                // The count is recomputed from the flag after
                                                // flipping it. Example: an item showing liked with
                                                // "11" fails, so it becomes unliked with 11 − 1 =
                                                // "10". An item showing unliked with "10" becomes
                                                // liked with "11".
                                                moment.setLikeCount(String.valueOf(moment.isLike()
                                                        ? ViewHelper.parseIntSafe(moment.getLikeCount()) + 1 : ViewHelper.parseIntSafe(moment.getLikeCount()) - 1));
                                                // The whole adapter is notified, not just the
                                                // changed row, so every visible item is rebound.
                                                helper.adapter().notifyDataSetChanged();
                                            }
                                            return;
                                        }
                                    }
                                    return;
                                }
                                BaseBindingAdapter adapter = helper.adapter();
                                if (adapter != null) {
                                    adapter.clearItems();
                                }
                                binding.refreshLayout.finishRefresh();
                                resultType = StateType.NET_ERR;
                            }
                            binding.stateLayout.setState(resultType);
                            return;
                        }
                        stateLayout = binding.stateLayout;
                        type = StateType.LOADING;
                    }
                    stateLayout.setState(type);
                    return;
                }
            case 28:
                {
                    // Follow feed. Its page results go to feedAdapter, while recommendations go to
                    // a separate emptyFeedAdapter. Unlike the other list screens, an EMPTY state
                    // here also triggers a request for the recommendation list.
                    FollowFeedFragment fragment = (FollowFeedFragment) target;
                    int id = FollowFeedFragment.id;
                    fragment.getClass();
                    FollowFeedBinding binding;
                    StateType type;
                    if (state instanceof NormalLayoutState) {
                        binding = (FollowFeedBinding) fragment.getBinding();
                        type = StateType.NONE;
                    } else if (state instanceof LoadingState) {
                        binding = (FollowFeedBinding) fragment.getBinding();
                        type = StateType.LOADING;
                    } else if (state instanceof EmptyState) {
                        LiveFeedAdapter adapter = fragment.feedAdapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((FollowFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        ((FeedViewModel) fragment.getViewModel()).dispatchEvent(new OtherIntentEvent(RecommendListRequest.INSTANCE));
                        binding = (FollowFeedBinding) fragment.getBinding();
                        type = StateType.EMPTY;
                    } else {
                        if (!(state instanceof NetErrorLayoutState)) {
                            if (state instanceof OtherLayoutState) {
                                RecommendResult result = (RecommendResult) ((OtherLayoutState) state).state;
                                if (result instanceof FollowPageResult) {
                                    FollowPageResult pageResult = (FollowPageResult) result;
                                    List items = pageResult.list;
                                    if (pageResult.page == 1) {
                                        LiveFeedAdapter adapter = fragment.feedAdapter;
                                        if (adapter != null) {
                                            adapter.setItems((Collection) items);
                                        }
                                        ((FollowFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                                    } else {
                                        LiveFeedAdapter adapter = fragment.feedAdapter;
                                        if (adapter != null) {
                                            adapter.appendItems((Collection) items);
                                        }
                                        ((FollowFeedBinding) fragment.getBinding()).refreshLayout.finishLoadMore();
                                    }
                                    // Marks the fragment as loaded after both first-page and
                                    // later-page updates, once the adapter and the refresh
                                    // indicator have been updated.
                                    fragment.setLoaded(true);
                                    return;
                                }
                                // Recommendations fill emptyFeedAdapter. The view with this
                                // resource id is set to 0 (VISIBLE) when the list is non-empty,
                                // and to 4 (INVISIBLE, which keeps its layout space) when the list
                                // is null or empty. A missing root view or missing child skips the
                                // change.
                                if (result instanceof RecommendListResult) {
                                    LiveFeedAdapter recommendAdapter = fragment.emptyFeedAdapter;
                                    if (recommendAdapter != null) {
                                        recommendAdapter.setItems((Collection) ((RecommendListResult) result).list);
                                    }
                                    Collection recommended = (Collection) ((RecommendListResult) result).list;
                                    if (recommended != null && !recommended.isEmpty()) {
                                        View root = fragment.getView();
                                        if (root != null) {
                                            View section = root.findViewById(2131363302);
                                            if (section != null) {
                                                section.setVisibility(0);
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                    View root = fragment.getView();
                                    if (root != null) {
                                        View section = root.findViewById(2131363302);
                                        if (section != null) {
                                            section.setVisibility(4);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        LiveFeedAdapter adapter = fragment.feedAdapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((FollowFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        binding = (FollowFeedBinding) fragment.getBinding();
                        type = StateType.NET_ERR;
                    }
                    binding.stateLayout.setState(type);
                    return;
                }
            // Hot feed. This branch is reached for kind 29 and any other value that invoke does
            // not list, 5 included. Paged results work as in the follow feed, but there is no
            // recommendation fallback.
            default:
                {
                    HotFeedFragment fragment = (HotFeedFragment) target;
                    int id = HotFeedFragment.id;
                    fragment.getClass();
                    HotFeedBinding binding;
                    StateType type;
                    if (state instanceof NormalLayoutState) {
                        binding = (HotFeedBinding) fragment.getBinding();
                        type = StateType.NONE;
                    } else if (state instanceof LoadingState) {
                        binding = (HotFeedBinding) fragment.getBinding();
                        type = StateType.LOADING;
                    } else if (state instanceof EmptyState) {
                        LiveFeedAdapter adapter = fragment.feedAdapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((HotFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        binding = (HotFeedBinding) fragment.getBinding();
                        type = StateType.EMPTY;
                    } else {
                        if (!(state instanceof NetErrorLayoutState)) {
                            if (state instanceof OtherLayoutState) {
                                FeedBaseResult result = (FeedBaseResult) ((OtherLayoutState) state).state;
                                if (result instanceof FeedResult) {
                                    FeedResult pageResult = (FeedResult) result;
                                    List items = pageResult.list;
                                    if (pageResult.page == 1) {
                                        LiveFeedAdapter adapter = fragment.feedAdapter;
                                        if (adapter != null) {
                                            adapter.setItems((Collection) items);
                                        }
                                        ((HotFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                                    } else {
                                        LiveFeedAdapter adapter = fragment.feedAdapter;
                                        if (adapter != null) {
                                            adapter.appendItems((Collection) items);
                                        }
                                        ((HotFeedBinding) fragment.getBinding()).refreshLayout.finishLoadMore();
                                    }
                                    fragment.setLoaded(true);
                                    return;
                                }
                                // A BannerResult is assigned to the adapter's feeds field and
                                // nothing else. The state layout, the refresh indicator and the
                                // loaded flag are all left as they are.
                                if (result instanceof BannerResult) {
                                    LiveFeedAdapter adapter = fragment.feedAdapter;
                                    if (adapter != null) {
                                        adapter.feeds = ((BannerResult) result).list;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        LiveFeedAdapter adapter = fragment.feedAdapter;
                        if (adapter != null) {
                            adapter.clearItems();
                        }
                        ((HotFeedBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        binding = (HotFeedBinding) fragment.getBinding();
                        type = StateType.NET_ERR;
                    }
                    binding.stateLayout.setState(type);
                    return;
                }
        }
    }

    /**
     * Loads one back-pack list from a response. Kind 17 is avatar frames, kind 18 is entrance
     * effects, and any other kind, which invoke sends here only for 19, is gifts. Each uses its
     * own fragment and binding class. The refresh indicator is finished in every branch.
     */
    public final void onBackPackResponse(ApiResponse response) {
        int kind = this.kind;
        // Stays null. It is what setData receives when the response payload is null.
        List list = null;
        Object target = this.target;
        switch (kind) {
            case 17:
                {
                    BackPackAvatarFragment fragment = (BackPackAvatarFragment) target;
                    int id = BackPackAvatarFragment.id;
                    BaseBindingAdapter adapter = fragment.getAdapter();
                    BackPackAvatarFrameResponse data = (BackPackAvatarFrameResponse) response.getData();
                    adapter.setData(data != null ? data.getList() : list);
                    RefreshListBinding binding;
                    StateType type;
                    // The state is read back from the adapter after setData, so it reflects what
                    // the adapter holds and not the raw response. Example: 3 items gives NONE, and
                    // 0 items gives EMPTY.
                    if (fragment.getAdapter().items.size() > 0) {
                        binding = (RefreshListBinding) fragment.getBinding();
                        type = StateType.NONE;
                    } else {
                        binding = (RefreshListBinding) fragment.getBinding();
                        type = StateType.EMPTY;
                    }
                    binding.stateLayout.setState(type);
                    ((RefreshListBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                    return;
                }
            case 18:
                {
                    EntranceEffectFragment fragment = (EntranceEffectFragment) target;
                    int id = EntranceEffectFragment.id;
                    BaseBindingAdapter adapter = fragment.getAdapter();
                    BackPackEntranceEffectResponse data = (BackPackEntranceEffectResponse) response.getData();
                    adapter.setData(data != null ? data.getList() : list);
                    RefreshListBinding2 binding;
                    StateType type;
                    if (fragment.getAdapter().items.size() > 0) {
                        binding = (RefreshListBinding2) fragment.getBinding();
                        type = StateType.NONE;
                    } else {
                        binding = (RefreshListBinding2) fragment.getBinding();
                        type = StateType.EMPTY;
                    }
                    binding.stateLayout.setState(type);
                    ((RefreshListBinding2) fragment.getBinding()).refreshLayout.finishRefresh();
                    return;
                }
            default:
                {
                    BackPackGiftFragment fragment = (BackPackGiftFragment) target;
                    int id = BackPackGiftFragment.id;
                    BaseBindingAdapter adapter = fragment.getAdapter();
                    BackPackGiftResponse data = (BackPackGiftResponse) response.getData();
                    adapter.setData(data != null ? data.getList() : list);
                    RefreshListBinding3 binding;
                    StateType type;
                    if (fragment.getAdapter().items.size() > 0) {
                        binding = (RefreshListBinding3) fragment.getBinding();
                        type = StateType.NONE;
                    } else {
                        binding = (RefreshListBinding3) fragment.getBinding();
                        type = StateType.EMPTY;
                    }
                    binding.stateLayout.setState(type);
                    ((RefreshListBinding3) fragment.getBinding()).refreshLayout.finishRefresh();
                    return;
                }
        }
    }

    /**
     * Completion handler. Kind 1 cancels the held CancellationSignal whether or not an error was
     * passed. Every other kind, which invoke sends here only for 6, posts a non-null error
     * downstream as a DispatchError. It then drops the task's cache entry, whether the task
     * succeeded or failed.
     */
    public final void onCompletion(Throwable error) {
        switch (kind) {
            case 1:
                ((CancellationSignal) this.target).cancel();
                return;
            default:
                {
                    // A null error means normal completion. Then nothing is posted downstream, and
                    // only the cache cleanup runs.
                    if (error != null) {
                        ((DispatchTask) this.target).downstream.setValue(new DispatchError(error));
                    }
                    Object lock = DispatchTask.lock;
                    DispatchTask task = (DispatchTask) this.target;
                    // The cache is static and keyed by the file's absolute path, so every
                    // DispatchTask shares it. Removal is done while holding the shared static
                    // lock, so it does not interleave with other code that synchronizes on the
                    // same lock.
                    synchronized (lock) {
                        DispatchTask.cache.remove(task.file().getAbsolutePath());
                    }
                    return;
                }
        }
    }

    /**
     * Function1 entry point. It casts the argument to the type that kind expects, so a wrongly
     * typed argument throws ClassCastException. Most kinds return Unit. Kind 0 returns the
     * holder's value, and kinds 7 and 24 return a Boolean, for use as predicates. Grouped kinds
     * are forwarded to the helper that switches on kind again.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Void ignored = (Void) obj;
                    // The argument is typed Void and is not used. The result is whatever the
                    // holder's value field contains when the call is made.
                    return ((LazyFieldHolder) target).value;
                }
            case 1:
                onCompletion((Throwable) obj);
                return unit;
            case 2:
                {
                    GetCredentialException request = (GetCredentialException) obj;
                    switch (kind) {
                        case 2:
                            {
                                CredentialProviderBeginSignInController executor = (CredentialProviderBeginSignInController) target;
                                // The credential exception is wrapped in a DeliveryTask and run on
                                // the controller's executor, so delivery happens on that executor
                                // and not on the calling thread.
                                executor.getExecutor().execute(new DeliveryTask(executor, request, 0));
                                return unit;
                            }
                        default:
                            Q_2.p(target);
                            throw null;
                    }
                }
            case 3:
                {
                    TaskEvent event = (TaskEvent) obj;
                    requireExecutor();
                    throw null;
                }
            case 4:
                {
                    TaskEvent event = (TaskEvent) obj;
                    requireExecutor();
                    throw null;
                }
            case 6:
                onCompletion((Throwable) obj);
                return unit;
            case 7:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // Predicate over map entries. It returns true when the entry's view has a
                    // transition name that the target collection contains. A view with no
                    // transition name yields null, which matches only if the collection itself
                    // holds null.
                    Iterable iterable = (Iterable) (Collection) target;
                    View value = (View) entry.getValue();
                    return CollectionsKt.contains(iterable, ViewCompat.getTransitionName(value));
                }
            case 8:
                {
                    PAGFile file = (PAGFile) obj;
                    // A null file is ignored. Otherwise the file's path is set on the view's PAG
                    // player first, and then a MainThreadTask for the same view is handed to
                    // ThreadPool to run on the main thread.
                    if (file != null) {
                        StandardEffectView view = (StandardEffectView) target;
                        view.pagView.setPath(file.path());
                        ThreadPool.runOnMainThread(new MainThreadTask(view, 0));
                    }
                    return unit;
                }
            case 9:
                applyTopPadding(((Number) obj).intValue());
                return unit;
            case 10:
                applyTopPadding(((Number) obj).intValue());
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                onClick((View) obj);
                return unit;
            case 13:
                onClick((View) obj);
                return unit;
            case 14:
                onRoomEventState((RoomEventState) obj);
                return unit;
            case 15:
                onRoomEventState((RoomEventState) obj);
                return unit;
            case 16:
                {
                    ItemEvent event = (ItemEvent) obj;
                    ItemState state = ((ItemHolder) target).state;
                    return unit;
                }
            case 17:
                onBackPackResponse((ApiResponse) obj);
                return unit;
            case 18:
                onBackPackResponse((ApiResponse) obj);
                return unit;
            case 19:
                onBackPackResponse((ApiResponse) obj);
                return unit;
            case 20:
                onClick((View) obj);
                return unit;
            case 21:
                onClick((View) obj);
                return unit;
            case 22:
                onClick((View) obj);
                return unit;
            case 23:
                onLayoutState((LayoutState) obj);
                return unit;
            case 24:
                {
                    Feed feed = (Feed) obj;
                    // Predicate for feeds. It returns true when the target list contains this
                    // feed's live id, using equals. A null live id matches only a null entry in
                    // the list.
                    return ((List) target).contains(feed.getLiveId());
                }
            case 25:
                onClick((View) obj);
                return unit;
            case 26:
                onLayoutState((LayoutState) obj);
                return unit;
            case 27:
                onLayoutState((LayoutState) obj);
                return unit;
            case 28:
                onLayoutState((LayoutState) obj);
                return unit;
            default:
                // Reached for kind 29 and for any value missing from the cases above, kind 5
                // included. All of them end in the hot-feed branch of onLayoutState.
                onLayoutState((LayoutState) obj);
                return unit;
        }
    }

    public final void requireExecutor() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    ExecutorOwnerA owner = (ExecutorOwnerA) target;
                    int id = ExecutorOwnerA.id;
                    owner.getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                }
            default:
                {
                    ExecutorOwnerB owner = (ExecutorOwnerB) target;
                    int id = ExecutorOwnerB.id;
                    owner.getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                }
        }
    }
}
