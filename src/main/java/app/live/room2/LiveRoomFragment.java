/*
 * Runs a live room screen. createBinding inflates and checks the layout, and initViews wires the
 * clicks, the chat adapter and the app event streams. It also registers an ordered list of
 * LivePanelPresenter modules, and the fragment sends lifecycle calls and messages to them.
 * initViews copies the room identity (liveId, hostId, shareUrl) from SettingsViewModel and reads
 * the role from the fragment arguments; the role decides which extra module is added and how
 * setEnabled2 and loadData act. IM messages arrive through the MessageObserver callbacks, and
 * event-bus gifts and blocks arrive through the @Subscribe methods; they are passed to the modules
 * or turned into a room exit through exitRoom. onCreate binds the IM observer and the subscriber,
 * initViews binds the room callback, and onDestroyView and onDestroy undo the callback and
 * observer bindings.
 */
package app.live.room2;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import app.person.ui.DispatchCallback;

import app.beauty.ConfirmDialogFragment;
import app.beauty.LiveMenuFragment;
import app.beauty.LiveTabsFragment;
import app.beauty.PaywallFragment;
import app.beauty.ProfileCardFragment;
import app.beauty.ShareFragment;

import live.room.ui.EntranceEffectPresenter;
import live.room.ui.GiftAnimController;
import live.room.ui.LiveChestPresenter;
import live.room.ui.LivePanelPresenter;
import live.room.ui.LiveRoomCoroutineAction;
import live.room.ui.LiveRoomMessagePresenter;
import live.room.ui.LiveRoomPresenter;
import live.room.ui.LuckyGiftBannerPresenter;
import live.room.ui.PkPresenter;
import live.room.ui.RoomInfoPresenter;
import live.room.ui.RoomLifecycleObserver;
import live.room.ui.RoomStartController;
import live.room.ui.RoomVisitTracker;
import live.room.ui.ScreenShotUploader;
import live.room.ui.VideoChatPresenter;
import live.room.ui.ViewHelper;
import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewModelProvider;

import app.ui.dialog.BlockDialog;
import app.ui.dialog.DialogDismissListener;

import app.room.FeedViewModel;
import app.room.LuckyGiftAnimCoroutine;
import app.room.PkViewModel;
import app.room.SettingsViewModel;

import app.live.room.LiveRoomHelper;
import app.live.adapter.LiveMessageAdapter;
import app.live.adapter.RoomAdapter;
import app.analytics.EventTracker;
import app.flow.EventBus;
import app.flow.ToastUtils;
import app.messaging.EventSink;
import event.EventListener;
import observer.MessageObserver;
import app.ui.base.BindingFragment;
import app.live.databinding.LiveInfoBinding;
import app.live.databinding.LiveRoomBinding2;
import app.grid.BaseBindingAdapter;
import app.dispatch.FlowHelper;
import app.scene.RoomExitReason;
import live.room.status.StatusResult;
import app.events2.AppHolder;
import app.chat3.TextChangeListener;
import app.model2.Conversation;
import app.model2.IMMessage;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharedFlow;
import event.SendGiftEvent;
import event.UserBlockEvent;
import org.greenrobot.eventbus.Subscribe;
import chat.MessageCompanion;
import androidx.viewbinding.ViewBinding;
import base.BaseFragment;
import role.LiveRole;
import livetypes.PriceVisibility;
import live.room.state.RoomState;
import bindings.BeautyBinding;
import binding.CardTabBinding;
import bindings.DatePickerBinding;
import livebinding.LoadingCardBinding;
import app.gift.GiftItemWrapper;
import gift.GiftDialogConfig;
import gift.GiftItemInfo;
import app.feedevent.FeedLikeEvent;
import app.feedevent.FeedRefreshEvent;
import live.room.join.JoinMode;
import live.room.state.UserListUpdate;
import com.alibaba.android.arouter.launcher.ARouter;
import locator.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import com.app.global.ClickDispatcher;
import com.app.global.NoDimDialogFragment;
import com.cb.global.notify.model.GiftInfo;
import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.cb.global.route.provider.IProductService;
import com.cb.global.view.AutoScrollView;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.CBTextView;
import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.product.GiftCategory;
import com.cb.httpworker.response.product.GiftItem;
import com.cb.im.sdk.base.IMObserverService;
import com.cb.rtc.sdk.CBPreviewView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysaro.live.message.model.RoomGiftMsg;
import com.sysaro.live.model.GiftAnimItemModel;
import com.sysaro.live.view.LiveChestBulletTimeView;
import com.sysaro.live.view.LiveRoomChatRecyclerView;
import com.sysaro.live.view.LiveRoomEntranceView;
import com.sysaro.live.view.LiveRoomHorizontalSwipeView;
import com.sysaro.live.view.MultiGiftFlyEffectView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.effectplayer.EffectPlayerView;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.airbnb.lottie.LottieAnimationView;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.reflect.KClass;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

/**
 * createBinding supplies the view binding and returns a LiveRoomBinding2 whose root is the
 * inflated LiveRoomHorizontalSwipeView; every getBinding() cast in this class depends on that
 * type. Room state lives in public fields, and the presenters and coroutine helpers are built with
 * a reference to this fragment. Those helpers can therefore read and change liveId, role, isLive
 * and the lazy holders directly, so renaming or retyping a field affects them too.
 */
public final class LiveRoomFragment extends BindingFragment<LiveRoomBinding2> implements EventSink, MessageObserver {
    public static final int ROLE_INDEX_AUDIENCE;
    /**
     * Resolved on the first getMainHandler() call and cast to Handler. exitRoom clears every
     * pending callback and message on it, so delayed work posted through it for one room cannot
     * run after that room is left.
     */
    public final Lazy handlerLazy = ViewHelper.lifecycleFlow(this);
    /**
     * Host id of the room whose watch time is being measured. The empty string, together with a
     * watchStartTime of -1, means no session is open. reportLeaveLive checks this pair before
     * sending and restores it afterwards.
     */
    public String watchingHostId = "";
    /**
     * Copied from SettingsViewModel.tag in initViews and null before then. shareRoom,
     * showUrlDialog, loadData and handleJoinResult read it, and handleJoinResult treats null or
     * empty as having no room to join.
     */
    public String liveId;
    /**
     * Copied from SettingsViewModel.hint in initViews. showGift uses it as the gift target and
     * replaces null with an empty string. onEvent(UserBlockEvent) compares it with the blocked
     * user id to decide whether to leave the room.
     */
    public String hostId;
    /**
     * The most recent PaywallFragment created by onMessage.
     */
    public PaywallFragment giftDialog;
    /**
     * Copied from SettingsViewModel.name in initViews. shareRoom passes it as share_url to
     * ShareFragment only when the room is not PRIVATE; it is null if shareRoom runs before
     * initViews.
     */
    public String shareUrl;

    /**
     * Adapter attached to chatViewTwo. initViews creates it together with its item click callback,
     * and it is null before then.
     */
    public RoomAdapter chatAdapter;
    /**
     * Set to true by pauseAllModules before the onPrepare broadcast, and set to false as the last
     * step of exitRoom. It therefore reads true from the moment modules are prepared until the
     * room is left.
     */
    public boolean isLive;

    /**
     * Wall-clock start of the current watch session in milliseconds, or -1 when no session is
     * open. reportLeaveLive reports only while this differs from -1 and resets it to -1
     * afterwards, so each session is tracked at most once.
     */
    public long watchStartTime = -1L;
    /**
     * Starts as Audience and is replaced in initViews by the serializable role argument when the
     * fragment has arguments. setEnabled2 and loadData switch on its ordinal, and initViews checks
     * it to choose between ScreenShotUploader and LiveRoomPresenter.
     */
    public LiveRole role = LiveRole.Audience;

    /**
     * homeViewModel resolves to FeedViewModel, giftViewModel to SettingsViewModel and
     * roomViewModel to PkViewModel. The typed getters cast accordingly.
     */
    public final ViewModelLazy homeViewModel;
    public final ViewModelLazy giftViewModel;
    public final ViewModelLazy roomViewModel;

    /**
     * Created on first use and cast to NoDimDialogFragment in handleJoinResult, which shows it
     * while the join request is sent through FeedViewModel.
     */
    public final Lazy loadingDialogLazy;
    /**
     * One ConfirmDialogFragment instance shared by several paths. initViews sets its onConfirm,
     * showEndLiveDialog shows it when the seat module is inactive, and setEnabled2 and
     * handleJoinResult dismiss it. Whichever of these runs first creates it.
     */
    public final Lazy bottomSheetLazy;
    public final Lazy pkDialogLazy;
    /**
     * Cast to LiveMenuFragment in initViews, which gives it a RoomHolder built on this fragment as
     * its sheet.
     */
    public final Lazy effectLazy;

    // Lazy modules
    public final Lazy messageManagerLazy;
    /**
     * Registered as a module like the others. scrollToLatestMessage also casts this value to
     * LiveRoomMessagePresenter to reach its message adapter, so the initializer behind code 3 must
     * produce that type.
     */
    public final Lazy giftPanelLazy;
    public final Lazy rankLazy;
    public final Lazy shareLazy;
    /**
     * Cast to RoomInfoPresenter in showEndLiveDialog, where its active flag chooses the dialog;
     * registerModules also registers it as a module.
     */
    public final Lazy seatLazy;
    public final Lazy chatLazy;
    public final Lazy entranceLazy;

    /**
     * Ordered list of registered LivePanelPresenter modules. Each broadcast (onPrepare, setActive,
     * reset, onReceiveMessage, onMessage) walks it in insertion order. addModule keeps it free of
     * entries that are equal to each other, and onDestroy empties it.
     */
    public final ArrayList modules = new ArrayList();

    public boolean isInitialized;
    public boolean isFinishing;
    /**
     * Most recent popup built by showProductPanel; each call overwrites this reference.
     */
    public BaseFragment productPopup;

    static {
        ROLE_INDEX_AUDIENCE = 0;
    }

    /**
     * Sets up lazy holders only. The view models, dialogs, menu and modules behind these holders
     * are created on their first getValue(), not during construction.
     */
    public LiveRoomFragment() {
        // Each ViewModelLazy receives the target class plus a store producer, a factory producer
        // and an extras producer, all built on this fragment. An integer code selects which
        // producer each one is. The three groups differ only in class and codes: 13 to 18 for the
        // store and factory producers, and 4 to 6 for the extras producers.
        KClass homeClass = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        ViewModelProvider homeStore = new ViewModelProvider(this, 13);
        ViewModelExtrasProvider homeExtras = new ViewModelExtrasProvider(this, 4);
        ViewModelProvider homeFactory = new ViewModelProvider(this, 14);
        homeViewModel = new ViewModelLazy(homeClass, homeStore, homeFactory, homeExtras);
        KClass giftClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelProvider giftStore = new ViewModelProvider(this, 15);
        ViewModelExtrasProvider giftExtras = new ViewModelExtrasProvider(this, 5);
        ViewModelProvider giftFactory = new ViewModelProvider(this, 16);
        giftViewModel = new ViewModelLazy(giftClass, giftStore, giftFactory, giftExtras);
        KClass roomClass = Reflection.getOrCreateKotlinClass(PkViewModel.class);
        ViewModelProvider roomStore = new ViewModelProvider(this, 17);
        ViewModelExtrasProvider roomExtras = new ViewModelExtrasProvider(this, 6);
        ViewModelProvider roomFactory = new ViewModelProvider(this, 18);
        roomViewModel = new ViewModelLazy(roomClass, roomStore, roomFactory, roomExtras);
        // The dialog and menu holders come from fixed ComponentFactory initializers and do not
        // capture this fragment. LazyKt.lazy with only an initializer is synchronized, so each
        // value is built once even if two threads read it first.
        loadingDialogLazy = LazyKt.lazy(ComponentFactory.NO_DIM_DIALOG);
        bottomSheetLazy = LazyKt.lazy(ComponentFactory.CONFIRM_DIALOG);
        pkDialogLazy = LazyKt.lazy(ComponentFactory.GIFT_LIST);
        effectLazy = LazyKt.lazy(ComponentFactory.LIVE_MENU);
        // Module holders, each with a LiveRoomCoroutineAction bound to this fragment and a code
        // that selects the module it creates. Each holder caches its value, so registerModules,
        // scrollToLatestMessage and showEndLiveDialog all get the same instance from a given
        // holder.
        messageManagerLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 7));
        giftPanelLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 3));
        rankLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 5));
        shareLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 4));
        seatLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 9));
        chatLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 6));
        entranceLazy = LazyKt.lazy(new LiveRoomCoroutineAction(this, 8));
    }

    /**
     * Resolves handlerLazy on first use. exitRoom calls this, so the handler exists no later than
     * the first room exit.
     */
    public final Handler getMainHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * Typed access to giftViewModel. The first call obtains the SettingsViewModel through the
     * producers built in the constructor. initViews reads the room identity from it, showGift
     * launches the gift animation in its scope, and shareRoom reads its visibility.
     */
    public final SettingsViewModel getGiftViewModel() {
        return (SettingsViewModel) this.giftViewModel.getValue();
    }

    /**
     * Typed access to homeViewModel as FeedViewModel. This class uses it for the selected feed and
     * the feed list, the refreshing flag, next-feed selection, cancelling child jobs, and handling
     * FeedRefreshEvent and FeedLikeEvent.
     */
    public final FeedViewModel getHomeViewModel() {
        return (FeedViewModel) this.homeViewModel.getValue();
    }

    /**
     * Handles only the status whose ordinal is 1. In that case lottieTwo is hidden and AppHolder
     * is told the connection is down, with the caller's message; every other status is ignored.
     */
    public final void onRoomStatusChanged(StatusResult type, String message) {
        if (type.ordinal() == 1) {
            ViewHelper.hide(((LiveRoomBinding2) this.getBinding()).lottieTwo);
            LiveRoomHelper.defaultConfig.getClass();
            LiveRoomHelper helper = AppHolder.getInstance();
            RoomExitReason reason = RoomExitReason.NORMAL;
            // false is also what start and onEvent(UserBlockEvent) pass when no next feed exists,
            // while stop passes true.
            helper.notifyConnectionChange(false, message);
        }

    }

    /**
     * Despite its name, this marks the room as live and calls onPrepare on every registered module
     * in order. setEnabled2 and release both go through it.
     */
    public final void pauseAllModules() {
        // Set before the broadcast, so a module that reads isLive inside onPrepare already sees
        // true.
        this.isLive = true;

        Iterator iterator = this.modules.iterator();

        while (iterator.hasNext()) {
            LivePanelPresenter callback = (LivePanelPresenter) iterator.next();
            callback.onPrepare();
        }

    }

    /**
     * Sends setActive(isActive) to every module in registration order, then copies the same value
     * into the FeedViewModel refreshing flag.
     */
    public final void setPlaybackState(boolean isActive) {
        Iterator iterator = this.modules.iterator();

        while (iterator.hasNext()) {
            LivePanelPresenter presenter = (LivePanelPresenter) iterator.next();
            presenter.setActive(isActive);
        }

        // Set after the broadcast, so the view model still holds the previous value while the
        // modules handle setActive.
        this.getHomeViewModel().refreshing = isActive;
    }

    /**
     * Back to the room's own layout after a PK: the modules leave the two-stream (PK) layout, as
     * they do when the stream is no longer the PK size.
     */
    public final void restoreLayout() {
        // Afterwards the module flags and FeedViewModel.refreshing are all false.
        this.setPlaybackState(false);
    }

    /**
     * Sends one live_leave event for the open watch session and then closes it. exitRoom, stop and
     * onDestroy all call this, and resetting the sentinels turns every later call into a no-op
     * until a new session is opened.
     */
    public final void reportLeaveLive(RoomExitReason reason) {
        // Both conditions must hold: the start time is not -1 and the host id is not empty. If
        // either fails, nothing is sent and both fields are left unchanged.
        if (this.watchStartTime != -1L && this.watchingHostId.length() > 0) {
            long l = System.currentTimeMillis();
            // Whole seconds, truncated by long division: a start of 10,000 ms and a current time
            // of 75,500 ms give 65,500 / 1000 = 65.
            long watchDuration = (l - this.watchStartTime) / (long) 1000;
            LiveRoomHelper.defaultConfig.getClass();
            LiveRoomHelper helper = AppHolder.getInstance();
            Map map = MapsKt.mapOf(
                new Pair("reason", reason.value),
                new Pair("watch_live", watchDuration),
                new Pair("host_id", this.watchingHostId)
            );
            // withRoomParams merges the shared room parameters from AppHolder into the three keys
            // reason, watch_live and host_id before tracking.
            Map allParams = helper.withRoomParams(map);
            EventTracker.trackEventWithParams("live_leave", allParams);
            // Resetting both fields closes the session, so a later exit path, such as onDestroy
            // after exitRoom, cannot report the same watch time again with another reason.
            this.watchStartTime = -1L;
            this.watchingHostId = "";
        }
    }

    /**
     * Registers a module once. observe() runs only for a module not already in the list, and it
     * runs before the module is appended, so the module receives no broadcast until it has started
     * observing.
     */
    public final void addModule(LivePanelPresenter presenter) {
        // contains compares with equals. A second registerModules call therefore skips the modules
        // from the lazy holders, because they are the same instances. Modules built with new on
        // each call are skipped only if their equals reports a match.
        if (!this.modules.contains(presenter)) {
            presenter.observe();
            this.modules.add(presenter);
        }
    }

    /**
     * Adds the shared module set in a fixed order. That order is also the order of every later
     * broadcast, so moving a line changes which module first sees onPrepare, setActive, reset and
     * messages.
     */
    public final void registerModules() {
        // The lazy modules are resolved here, so they are created on the first registerModules
        // call unless something read them earlier.
        this.addModule((LivePanelPresenter) this.chatLazy.getValue());
        this.addModule((LivePanelPresenter) this.giftPanelLazy.getValue());
        this.addModule((LivePanelPresenter) this.rankLazy.getValue());
        this.addModule((LivePanelPresenter) this.messageManagerLazy.getValue());
        // Gets the binding's rankView, so getBinding() must already work when registerModules
        // runs, as it does when initViews calls it.
        this.addModule(new LuckyGiftBannerPresenter(((LiveRoomBinding2) this.getBinding()).rankView, this));
        this.addModule(new GiftAnimController(this));
        this.addModule((LivePanelPresenter) this.shareLazy.getValue());
        this.addModule((LivePanelPresenter) this.seatLazy.getValue());
        // RoomLifecycleObserver is added twice, as two new objects constructed with codes 0 and 1.
        this.addModule(new RoomLifecycleObserver(this, 0));
        this.addModule(new PkPresenter(this));
        this.addModule(new RoomLifecycleObserver(this, 1));
        this.addModule(new RoomStartController(this));
        this.addModule(new EntranceEffectPresenter(this));
        // RoomVisitTracker is given the same sentinels the fragment uses for its own session:
        // enterTime -1 and empty host and live ids. They are set before addModule calls observe on
        // it.
        RoomVisitTracker visitTracker = new RoomVisitTracker(this);
        visitTracker.enterTime = -1L;
        visitTracker.hostId = "";
        visitTracker.liveId = "";
        this.addModule(visitTracker);
        // entranceLazy and the EntranceEffectPresenter above are separate objects, and both are
        // registered.
        this.addModule((LivePanelPresenter) this.entranceLazy.getValue());
        this.addModule(new LiveChestPresenter(this));
        this.addModule(new VideoChatPresenter(this));
    }

    /**
     * Puts the like button back to idle: resets its image resource, removes its animator
     * listeners, hides it and re-enables it. This undoes what playLikeAnimation sets up, and
     * exitRoom calls it on every exit.
     */
    public final void resetLikeButton() {
        ((LiveRoomBinding2) this.getBinding()).lottieOne.setImageResource(2131231228);
        // Clearing the listeners drops the one playLikeAnimation attached; the drawable keeps its
        // own progress listener.
        ((LiveRoomBinding2) this.getBinding()).lottieOne.removeAllAnimatorListeners();
        // The button is hidden and then re-enabled, so it accepts clicks again once something
        // makes it visible.
        ViewHelper.hide(((LiveRoomBinding2) this.getBinding()).lottieOne);
        ((LiveRoomBinding2) this.getBinding()).lottieOne.setEnabled(true);
    }

    /**
     * Common teardown for leaving a room; start passes KICK and onEvent(UserBlockEvent) passes
     * BLOCK. The steps run in a fixed order: modules are reset, watch time is reported, the like
     * button, handler and swipe state are cleared, view-model jobs are cancelled, and AppHolder is
     * told to leave.
     */
    public final void exitRoom(RoomExitReason reason) {
        // reset() reaches every registered module in registration order. The list itself is kept,
        // so the same modules serve the next room.
        Iterator iterator = this.modules.iterator();

        while (iterator.hasNext()) {
            LivePanelPresenter callback = (LivePanelPresenter) iterator.next();
            callback.reset();
        }

        // Uses the reason passed in. If stop already reported this session, this call sends
        // nothing because the sentinels were reset.
        this.reportLeaveLive(reason);
        this.resetLikeButton();
        // A null token removes every pending callback and message on this handler, not only those
        // posted for one task.
        this.getMainHandler().removeCallbacksAndMessages(null);
        // Puts the root swipe view back at rest: any running animator is cancelled and dropped,
        // the dragging flag is cleared, and a non-zero horizontal offset is reset.
        LiveRoomHorizontalSwipeView swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        Animator animator = swipeView.animator;

        if (animator != null) {
            animator.cancel();
        }

        swipeView.animator = null;
        swipeView.isDragging = false;
        // For example, a room left in mid-swipe with scrollX 240.0 goes back to 0.0 and the offset
        // is reapplied; at 0.0 neither step runs.
        if (swipeView.scrollX != 0.0F) {
            swipeView.scrollX = 0.0F;
            swipeView.applyScrollOffset();
        }

        // Cancels the FeedViewModel child jobs so coroutine work started for the old room stops,
        // while the view model itself stays for the next feed.
        this.getHomeViewModel().cancelChildJobs();
        LiveRoomHelper.defaultConfig.getClass();
        // leaveRoom on the shared AppHolder runs after all local cleanup.
        AppHolder.getInstance().leaveRoom();
        // Cleared last; it is the counterpart of pauseAllModules setting it to true.
        this.isLive = false;
    }

    /**
     * Scrolls chatView to its newest entry, using the item count of the message adapter held by
     * the giftPanelLazy module.
     */
    public final void scrollToLatestMessage() {
        LiveRoomMessagePresenter callback = (LiveRoomMessagePresenter) this.giftPanelLazy.getValue();
        // The adapter is itself lazy inside the presenter, so reading it here creates it if
        // needed.
        int size = ((LiveMessageAdapter) callback.messageAdapterLazy.getValue()).items.size();
        // Guards the empty list, where the target index would be -1. With 5 items the list scrolls
        // to index 4.
        if (size > 0) {
            LiveRoomBinding2 binding = (LiveRoomBinding2) callback.fragment.getBinding();
            // The binding comes through the presenter's fragment field, and the target is
            // chatView, not the chatViewTwo that initViews attaches RoomAdapter to.
            binding.chatView.scrollToPosition(size - 1);
        }
    }

    /**
     * Builds a RoomGiftMsg in which the signed-in user sends the gift to the room host, then
     * launches LuckyGiftAnimCoroutine in the SettingsViewModel scope to play it. The argument must
     * be a GiftItemWrapper; any other GiftItemInfo fails the cast with ClassCastException.
     */
    public final void showGift(GiftItemInfo gift) {
        GiftItemWrapper wrapper = (GiftItemWrapper) gift;
        int id = wrapper.giftItem.getId();
        // The unit price is parsed with ViewHelper.parseIntSafe and turned back into a decimal
        // string. For a gift price of "100", price is "100".
        String price = String.valueOf(ViewHelper.parseIntSafe(wrapper.giftItem.getGiftPrice()));
        GiftItem item = wrapper.giftItem;
        // The total is the parsed price times the wrapper count in int arithmetic: price "100"
        // with count 3 gives "300". The value is exact only while the product fits in an int.
        String totalPrice = String.valueOf(ViewHelper.parseIntSafe(item.getGiftPrice()) * wrapper.count);
        String giftName = item.getGiftName();
        String giftNameKey = item.getGiftNameKey();
        String giftImage = item.getGiftImg();
        GiftCategory category = item.getCategory();
        int count = wrapper.count;
        String extra = wrapper.extra;
        int source = wrapper.source;
        // The count, extra text, source and category are copied unchanged from the wrapper and the
        // item into the GiftInfo payload.
        GiftInfo giftInfo = new GiftInfo(id, count, price, totalPrice, giftName, giftNameKey, giftImage, extra, source, category);
        String userId = UserSession.getInstance().getUserIdString();
        String nickname = UserSession.getInstance().getName();
        String avatar = UserSession.getInstance().getAvatar();
        // The sender is read from UserSession at call time, so it is the currently signed-in user.
        SenderUserInfo senderInfo = new SenderUserInfo(userId, nickname, avatar, 1, 1);
        MessageCompanion companion = RoomGiftMsg.Companion;
        TargetUserInfo[] targets = new TargetUserInfo[1];
        String currentHostId = this.hostId;
        // Exactly one target is built, the room host; a null hostId becomes an empty id instead of
        // failing.
        String targetId = currentHostId == null ? "" : currentHostId;
        // The target name is read from SettingsViewModel.imagePath, and null becomes an empty
        // string.
        String hostName = this.getGiftViewModel().imagePath;
        String targetName = hostName == null ? "" : hostName;
        targets[0] = new TargetUserInfo(targetId, targetName);
        ArrayList targetList = CollectionsKt.arrayListOf(targets);
        companion.getClass();
        RoomGiftMsg msg = new RoomGiftMsg();
        msg.setGiftInfo(giftInfo);
        msg.setSenderUserInfo(senderInfo);
        // targetUserInfoList is assigned directly, while the gift and the sender go through
        // setters.
        msg.targetUserInfoList = targetList;
        SettingsViewModel vm = this.getGiftViewModel();
        GiftAnimItemModel model = new GiftAnimItemModel(gift, msg, true, false);
        // Launched in the view-model scope, not the fragment lifecycle scope, so the animation
        // coroutine follows the SettingsViewModel and is cancelled only when that scope is
        // cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LuckyGiftAnimCoroutine(model, vm, null));
    }

    /**
     * Tracks click_share_room with the AppHolder room parameters, then opens a share sheet chosen
     * by the room's price visibility.
     */
    public final void shareRoom() {
        LiveRoomHelper.defaultConfig.getClass();
        EventTracker.trackEventWithParams("click_share_room", AppHolder.getInstance().withRoomParams(MapsKt.emptyMap()));
        Context ctx;

        // A PRIVATE room opens LiveTabsFragment with live_id and private set to true; every other
        // visibility opens ShareFragment with live_id and share_url.
        if (this.getGiftViewModel().visibility == PriceVisibility.PRIVATE) {
            BaseFragment tab = new LiveTabsFragment();
            ctx = this.getContext();
            // The bundle holds the live id, which may be null if initViews has not run, and
            // Boolean.TRUE under private.
            Bundle args = BundleKt.bundleOf(
                new Pair("live_id", this.liveId),
                new Pair("private", Boolean.TRUE)
            );
            tab.show(ctx, args);
        } else {
            BaseFragment tab2 = new ShareFragment();
            ctx = this.getContext();
            Bundle bundle = new Bundle();
            bundle.putString("live_id", this.liveId);
            bundle.putString("share_url", this.shareUrl);
            tab2.show(ctx, bundle);
        }
    }

    /**
     * Opens a ProfileCardFragment for the given user in this room. The id string goes through
     * ViewHelper.parseLongSafe, and the current role and liveId are passed along. requireContext
     * throws IllegalStateException if the fragment is not attached.
     */
    public final void showUrlDialog(String userId) {
        ProfileCardFragment profileCard = new ProfileCardFragment();
        profileCard.showCard(this.requireContext(), this.liveId, ViewHelper.parseLongSafe(userId), this.role, false);
    }

    /**
     * Launches RoomUserInsertion on the main dispatcher in the fragment lifecycle scope, so it is
     * cancelled when the fragment is destroyed. The callback is cast to UserListUpdate, so callers
     * must pass that type or the cast throws ClassCastException.
     */
    @Override
    public final void bind(String targetUserId, EventListener refreshCallback) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RoomUserInsertion(this, targetUserId, (UserListUpdate) refreshCallback, null));
    }

    /**
     * Reacts by role ordinal. Ordinal 0 dismisses the shared confirm dialog and then runs
     * pauseAllModules. Ordinal 1 runs pauseAllModules when the host joined and otherwise finishes
     * the activity. Any other ordinal does nothing.
     */
    @Override
    public final void setEnabled2(boolean hostJoined) {
        switch (this.role.ordinal()) {
            case 0:
                ((ConfirmDialogFragment) this.bottomSheetLazy.getValue()).dismissDialog();
                this.pauseAllModules();
                break;
            case 1:
                if (hostJoined) {
                    this.pauseAllModules();
                    break;
                } else {
                    // A detached fragment has no activity, and in that case nothing happens.
                    Activity act = this.getActivity();
                    if (act != null) {
                        act.finish();
                    }
                }
                break;
        }
    }

    /**
     * Handles this user being removed from the room. It shows a toast, exits with KICK, then tries
     * the next feed. Only when no next feed is chosen does it set the shared room state to Idle
     * and report the connection down with a fixed message.
     */
    @Override
    public final void start() {
        Context ctx = this.getContext();
        // The toast is skipped when there is no context, but the exit and the next-feed attempt
        // still run.
        if (ctx != null) {
            Field toastField = ToastUtils.toastTnField;
            ToastUtils.showToastText(ctx, ctx.getString(2131952304));
        }

        this.exitRoom(RoomExitReason.KICK);
        // A true result from selectNextFeed means another room was chosen, and the fallback below
        // is skipped.
        if (!this.getHomeViewModel().selectNextFeed()) {
            LiveRoomHelper.defaultConfig.getClass();
            AppHolder.getInstance().roomStatus = RoomState.Idle;
            // The same fallback runs in onEvent(UserBlockEvent), which differs only in the exit
            // reason and the message string.
            AppHolder.getInstance().notifyConnectionChange(false, "\u88ab\u8e22\u51fa");
        }
    }

    /**
     * Reports the session as ended with HOST_BANNED, then notifies AppHolder with true and a fixed
     * message. Unlike start, it does not call exitRoom.
     */
    @Override
    public final void stop() {
        // reportLeaveLive closes the session here, so a later exitRoom or onDestroy does not
        // report it again with another reason.
        this.reportLeaveLive(RoomExitReason.HOST_BANNED);
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getInstance().notifyConnectionChange(true, "\u4e3b\u64ad\u4e2d\u9014\u7981\u6b62\u76f4\u64ad");
    }

    /**
     * Creates a new PaywallFragment with the text as its price argument, keeps it in giftDialog,
     * and places it in the container id that createBinding requires, replacing whatever fragment
     * was there.
     */
    @Override
    public final void onMessage(String text) {
        PaywallFragment.Companion.getClass();
        PaywallFragment dialog = new PaywallFragment();
        Bundle args = BundleKt.bundleOf(new Pair("price", text));
        dialog.setArguments(args);
        // The previous instance is only dereferenced here; the replace below removes it from the
        // container.
        this.giftDialog = dialog;
        FragmentManager childFm = this.getChildFragmentManager();
        childFm.getClass();
        FragmentTransaction ft = childFm.beginTransaction();
        // Because replace targets a container id, repeated calls leave one paywall in the
        // container instead of stacking them.
        ft.replace(2131362235, dialog, (String) null);
        // commitAllowingStateLoss does not throw when state has already been saved, but a commit
        // made then can be lost if the fragment state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Binds this fragment as an IM message observer and registers it as an event subscriber before
     * any view exists. The modules are registered later, in initViews, so callbacks arriving
     * before then find an empty list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(true, this);
        ViewHelper.registerSubscriber(this, this);
    }

    /**
     * Tears down in this order: clear the modules, unbind the IM observer, then report any
     * still-open watch session with NORMAL.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With the list empty, IM callbacks that still arrive before the unbind reach no module.
        this.modules.clear();
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(false, this);
        // Sends nothing if exitRoom, stop or an earlier report already closed the session.
        this.reportLeaveLive(RoomExitReason.NORMAL);
    }

    /**
     * Counterpart of bindRoomCallback(true, this) in initViews, undone when the view is destroyed
     * rather than when the fragment is.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getInstance().bindRoomCallback(false, this);
    }

    /**
     * Gifts from the event bus go through showGift, so event.gift must be a GiftItemWrapper.
     */
    @Subscribe
    public final void onEvent(SendGiftEvent event) {
        showGift(event.gift);
    }

    /**
     * Message edits are ignored; only onReceiveMessage forwards anything to the modules.
     */
    @Override
    public final void onMessageModified(IMMessage message, Conversation conversationType) {
    }

    /**
     * Delivers in two stages. Every received message, of any conversation type, goes to each
     * module's onReceiveMessage. Group messages then also go to each module's onMessage unless
     * they target another channel.
     */
    @Override
    public final void onReceiveMessage(IMMessage message, Conversation conversationType) {
        Iterator iterator1 = this.modules.iterator();

        while (iterator1.hasNext()) {
            LivePanelPresenter callback = (LivePanelPresenter) iterator1.next();
            callback.onReceiveMessage(message, conversationType);
        }

        // Only GROUP conversations reach the second stage; other types stop after
        // onReceiveMessage.
        if (conversationType == Conversation.GROUP) {
            boolean shouldSkip = false;
            String targetId = message.targetId;
            // A null or empty targetId counts as belonging to this room, so the message is
            // delivered.
            if (targetId != null && targetId.length() != 0) {
                LiveRoomHelper.defaultConfig.getClass();
                // A non-empty targetId is delivered only if it equals AppHolder.channelName. For
                // example, target abc with channel abc is delivered, and target abc with channel
                // xyz is skipped.
                shouldSkip = !Intrinsics.areEqual(targetId, AppHolder.getInstance().channelName);
            }

            if (!shouldSkip) {
                Iterator iterator2 = this.modules.iterator();

                while (iterator2.hasNext()) {
                    LivePanelPresenter callback = (LivePanelPresenter) iterator2.next();
                    callback.onMessage(message);
                }
            }
        }
    }

    /**
     * Same effect as pauseAllModules: isLive becomes true and every registered module gets
     * onPrepare.
     */
    @Override
    public final void release() {
        this.pauseAllModules();
    }

    /**
     * Builds the room screen once the binding exists. It starts the room coroutines, copies the
     * room identity and role, offsets the header, registers the modules for the role, attaches the
     * swipe views and click listeners, creates the chat adapter and starts collecting app events.
     * showGift, shareRoom, scrollToLatestMessage and exitRoom read state prepared here.
     */
    @Override
    public final void initViews() {
        ((LottieAnimationView) ((LiveRoomBinding2) this.getBinding()).bottomBar.lottieView).setAnimation("anim/gift.json");
        // RoomViewModelCoroutine runs in the fragment lifecycle scope and is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomViewModelCoroutine(this, null));
        // The room identity comes from the SettingsViewModel fields tag, hint and name; whatever
        // they hold at this point, including null, is what the fragment keeps.
        this.liveId = this.getGiftViewModel().tag;
        this.hostId = this.getGiftViewModel().hint;
        this.shareUrl = this.getGiftViewModel().name;
        Activity act = this.getActivity();
        // The openGiftDialogDelay extra from the activity intent, defaulting to 0 when there is no
        // activity, no intent or no such extra.
        int delayMs = 0;
        if (act != null) {
            Intent intent = act.getIntent();
            if (intent != null) {
                delayMs = intent.getIntExtra("openGiftDialogDelay", 0);
            }
        }

        // A positive delay launches ChestClickListener with that value; zero or a negative value
        // skips it.
        if (delayMs > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChestClickListener(delayMs, this, null));
        }

        // Without arguments the role stays Audience; with arguments, the serializable stored under
        // role replaces it.
        Bundle args = this.getArguments();
        if (args != null) {
            this.role = (LiveRole) args.getSerializable("role");
        }

        // Push the header below the status bar.
        ShapeConstraintLayout layout = ((LiveRoomBinding2) this.getBinding()).shapeLayout;
        Context ctx = layout.getContext();
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform dimension is not found, and the margin is then
        // left unchanged.
        int identifier = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(identifier);
        }

        ViewGroup.MarginLayoutParams margins =
            (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // The status bar height is added to the existing margin: a top margin of 16 px and a 72 px
        // status bar give 88 px.
        margins.topMargin = margins.topMargin + statusBarHeight;
        layout.requestLayout();
        // Every role registers the full module set (it holds the anchor's own panel, PK and seat
        // modules); the Audience role adds LiveRoomPresenter and observes selectedFeed, any other
        // role adds ScreenShotUploader. Every later broadcast (onPrepare, setActive, reset,
        // messages) therefore reaches only the modules added on the path taken here.
        if (this.role != LiveRole.Audience) {
            this.addModule(new ScreenShotUploader(this));
            this.registerModules();
        } else {
            this.registerModules();
            this.addModule(new LiveRoomPresenter(this));
            // Only the Audience path observes selectedFeed, through LiveRoomClickHandler code 6,
            // with this fragment as the lifecycle owner.
            LiveData selectedFeed = this.getHomeViewModel().selectedFeed;
            LiveRoomClickHandler observer = new LiveRoomClickHandler(this, 6);
            selectedFeed.observe(this, new i0_2(15, observer));
        }

        // Thirteen views are handed to secondSwipeView through addSwipeView, ten in the calls here
        // and three in the loop below, in the order of the calls.
        LiveRoomHorizontalSwipeView swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).shapeLayout);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).shapeTextView);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).chatViewTwo);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).linearBar);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).frameTwo);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).bottomAtoms.rootLayout);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).textLabel);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).bottomAtomsTwo.getRoot());
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).animatedImage);
        swipeView = ((LiveRoomBinding2) this.getBinding()).secondSwipeView;
        swipeView.addSwipeView(((LiveRoomBinding2) this.getBinding()).contentLayout);

        // The loop bound of 3 matches this array's length.
        View[] views = {
            ((LiveRoomBinding2) this.getBinding()).priceText,
            ((LiveRoomBinding2) this.getBinding()).iconImage,
            ((LiveRoomBinding2) this.getBinding()).titleText
        };
        for (int index = 0; index < 3; index++) {
            View view = views[index];
            ((LiveRoomBinding2) this.getBinding()).secondSwipeView.addSwipeView(view);
        }

        // feedsLiveData is observed for every role, through LiveRoomClickHandler code 7, with this
        // fragment as the lifecycle owner.
        LiveData feeds = this.getHomeViewModel().feedsLiveData;
        LiveRoomClickHandler feedsObserver = new LiveRoomClickHandler(this, 7);
        feeds.observe(this, new i0_2(15, feedsObserver));
        LiveRoomHelper.defaultConfig.getClass();
        // Counterpart of bindRoomCallback(false, this) in onDestroyView.
        AppHolder.getInstance().bindRoomCallback(true, this);
        ((ImageView) ((LiveRoomBinding2) this.getBinding()).bottomAtoms.sendImg).setEnabled(false);
        // The send button starts disabled and gets a throttled click handler with code 8. The
        // TextChangeListener attached next to msgInput is the input-change listener wired in this
        // method.
        ViewHelper.setThrottledClickListener((ImageView) ((LiveRoomBinding2) this.getBinding()).bottomAtoms.sendImg, new LiveRoomClickHandler(this, 8));
        TextChangeListener text = new TextChangeListener(this, 5);
        ((EditText) ((LiveRoomBinding2) this.getBinding()).bottomAtoms.msgInput).addTextChangedListener(text);

        // The behavior of each throttled listener is chosen by the code given to
        // LiveRoomClickHandler. This class uses codes 0 to 14: 0 and 1 for the end dialog, 13 and
        // 14 for the product panel, and the rest here in initViews.
        ViewHelper.setThrottledClickListener(((LiveRoomBinding2) this.getBinding()).badgeImage, new LiveRoomClickHandler(this, 9));
        ViewHelper.setThrottledClickListener(((LiveRoomBinding2) this.getBinding()).shapeLayout, new LiveRoomClickHandler(this, 10));
        ViewHelper.setThrottledClickListener(((LiveRoomBinding2) this.getBinding()).lottieOne, new LiveRoomClickHandler(this, 11));
        ViewHelper.setThrottledClickListener(((LiveRoomBinding2) this.getBinding()).shapeTextView, new LiveRoomClickHandler(this, 12));
        ViewHelper.setThrottledClickListener(((LiveRoomBinding2) this.getBinding()).shapeBar, new LiveRoomClickHandler(this, 2));
        ViewHelper.setThrottledClickListener((LottieAnimationView) ((LiveRoomBinding2) this.getBinding()).bottomBar.lottieView, new LiveRoomClickHandler(this, 3));
        ((ImageView) ((LiveRoomBinding2) this.getBinding()).bottomBar.menuImage).setOnClickListener(new ClickDispatcher(this, 20));

        LiveRoomChatRecyclerView chatView = ((LiveRoomBinding2) this.getBinding()).chatViewTwo;
        // Creates the chat adapter for chatViewTwo and keeps it in chatAdapter; its item clicks go
        // to DispatchCallback code 6.
        RoomAdapter adapter = this.chatAdapter = new RoomAdapter(chatView.getContext(), 0);
        chatView.setAdapter(adapter);
        BaseBindingAdapter currentAdapter = this.chatAdapter;
        if (currentAdapter != null) {
            currentAdapter.clickListener = new DispatchCallback(this, 6);
        }

        ViewHelper.setThrottledClickListener((CBTextView) ((LiveRoomBinding2) this.getBinding()).bottomBar.tvCountry, new LiveRoomClickHandler(this, 4));

        // Sets onConfirm on the shared confirm dialog here, so it is in place when
        // showEndLiveDialog later shows that dialog.
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.bottomSheetLazy.getValue();
        dialog.onConfirm = new LiveRoomCoroutineAction(this, 2);

        // Reading effectLazy here creates the menu fragment during view setup.
        LiveMenuFragment gift = (LiveMenuFragment) this.effectLazy.getValue();
        gift.sheet = new RoomHolder(this);

        // FeedViewModel events are observed with this fragment as owner, through
        // LiveRoomClickHandler code 5.
        this.getHomeViewModel().observeEvents(this, new LiveRoomClickHandler(this, 5));
        // RoomCoroutine runs in the same lifecycle scope as RoomViewModelCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomCoroutine(this, null));
        // Two collectors read the shared EventBus queue. Each wraps it in a pair of FlowHelper
        // layers (15 then 16, and 17 then 18) and has its own onEach continuation:
        // RoomLoadContinuation and RoomKickContinuation.
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowHelper giftEvents = new FlowHelper(eventQueue, 15);
        // launchIn starts collection in the fragment lifecycle scope, so it lasts until the
        // fragment is destroyed, not just until its view is destroyed.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(giftEvents, 16), new RoomLoadContinuation(this, null)), scope);
        LifecycleCoroutineScope relationScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowHelper relationEvents = new FlowHelper(eventQueue, 17);
        // Same pattern as the previous collector, with the second wrapper pair and
        // RoomKickContinuation.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(relationEvents, 18), new RoomKickContinuation(this, null)), relationScope);
    }

    /**
     * Inflates the room layout without attaching it and checks every required view by id, one
     * nested check per view. The first missing view throws NullPointerException with its resource
     * name. Child bindings for the info bar, the gift panel, the bottom bar and the bottom atoms
     * are built along the way, and the root itself becomes the binding's swipe view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the fragment framework attaches the returned root view.
        View root = inflater.inflate(2131558591, container, false);
        // id always holds the id being searched in root, so each else branch can name the view
        // that was missing. Nested searches use id2 to id6 in the same way.
        int id = 2131361884;
        View btnBack = ViewBindings.findChildViewById(root, id);
        if (btnBack != null) {
            id = 2131361919;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (coverImage != null) {
                id = 2131361985;
                LiveChestBulletTimeView chestTimeLeft = (LiveChestBulletTimeView) ViewBindings.findChildViewById(root, id);
                if (chestTimeLeft != null) {
                    id = 2131362022;
                    ShapeTextView priceText = (ShapeTextView) ViewBindings.findChildViewById(root, id);
                    if (priceText != null) {
                        id = 2131362023;
                        CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            id = 2131362024;
                            Group liveFloatInfo = (Group) ViewBindings.findChildViewById(root, id);
                            if (liveFloatInfo != null) {
                                id = 2131362025;
                                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (iconImage != null) {
                                    id = 2131362030;
                                    View liveFloatInfoTwo = ViewBindings.findChildViewById(root, id);
                                    if (liveFloatInfoTwo != null) {
                                        // id2 searches look inside liveFloatInfoTwo, not the whole
                                        // root, and that view must be a LinearLayout because it is
                                        // cast right after the first child is found.
                                        int id2 = 2131361983;
                                        FrameLayout avatarGroup = (FrameLayout) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                        if (avatarGroup != null) {
                                            LinearLayout liveInfoRoot = (LinearLayout) liveFloatInfoTwo;
                                            id2 = 2131362418;
                                            ImageView avatar = (ImageView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                            if (avatar != null) {
                                                id2 = 2131362419;
                                                LottieAnimationView avatarRing = (LottieAnimationView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                if (avatarRing != null) {
                                                    id2 = 2131362443;
                                                    ImageView iconHost = (ImageView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                    if (iconHost != null) {
                                                        id2 = 2131362453;
                                                        FrameLayout effect = (FrameLayout) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                        if (effect != null) {
                                                            id2 = 2131362498;
                                                            LottieAnimationView effectLottie = (LottieAnimationView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                            if (effectLottie != null) {
                                                                id2 = 2131362499;
                                                                PAGImageView effectPag = (PAGImageView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                                if (effectPag != null) {
                                                                    id2 = 2131362749;
                                                                    ImageView effectImage = (ImageView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                                    if (effectImage != null) {
                                                                        id2 = 2131363027;
                                                                        CBTextView tvHostName = (CBTextView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                                        if (tvHostName != null) {
                                                                            id2 = 2131363389;
                                                                            CBTextView viewOnlineCount = (CBTextView) ViewBindings.findChildViewById(liveFloatInfoTwo, id2);
                                                                            if (viewOnlineCount != null) {
                                                                                // LiveInfoBinding gathers the eleven views of the
                                                                                // info bar, with liveInfoRoot as its root.
                                                                                LiveInfoBinding binding = new LiveInfoBinding(liveInfoRoot, avatarGroup, avatar, avatarRing, iconHost, effect, effectLottie, effectPag, effectImage, tvHostName, viewOnlineCount);
                                                                                // The inflated root must be a
                                                                                // LiveRoomHorizontalSwipeView. It is passed to
                                                                                // LiveRoomBinding2 twice, once as the root and once
                                                                                // as secondSwipeView.
                                                                                LiveRoomHorizontalSwipeView secondSwipeView = (LiveRoomHorizontalSwipeView) root;
                                                                                id = 2131362145;
                                                                                EffectPlayerView effectPlayerView = (EffectPlayerView) ViewBindings.findChildViewById(root, id);
                                                                                if (effectPlayerView != null) {
                                                                                    id = 2131362158;
                                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (contentLayout != null) {
                                                                                        id = 2131362159;
                                                                                        PAGImageView animatedImage = (PAGImageView) ViewBindings.findChildViewById(root, id);
                                                                                        if (animatedImage != null) {
                                                                                            // onMessage places PaywallFragment into this
                                                                                            // container id, so the layout must keep it.
                                                                                            id = 2131362235;
                                                                                            FrameLayout byHorizontallyScrollSwipeContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                            // This container, the one after it, frameOne,
                                                                                            // frameThree, llReceiveGift, chatLottie,
                                                                                            // fragmentGiftTab and the two containers under
                                                                                            // flFragment are not passed to LiveRoomBinding2.
                                                                                            // They are still required, and if any is absent
                                                                                            // inflation fails.
                                                                                            if (byHorizontallyScrollSwipeContainer != null) {
                                                                                                id = 2131362244;
                                                                                                FrameLayout byHorizontallyScrollSwipeContainerTwo = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                if (byHorizontallyScrollSwipeContainerTwo != null) {
                                                                                                    id = 2131362280;
                                                                                                    ShapeableImageView chestAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (chestAvatar != null) {
                                                                                                        id = 2131362282;
                                                                                                        PAGView chestPag = (PAGView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (chestPag != null) {
                                                                                                            id = 2131362283;
                                                                                                            ConstraintLayout chestRoot = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                            if (chestRoot != null) {
                                                                                                                id = 2131362294;
                                                                                                                MultiGiftFlyEffectView giftFlyView = (MultiGiftFlyEffectView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (giftFlyView != null) {
                                                                                                                    id = 2131362296;
                                                                                                                    View giftPanelLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (giftPanelLayout != null) {
                                                                                                                        // id3 searches are scoped to the gift panel layout
                                                                                                                        // and its two sub-layouts.
                                                                                                                        int id3 = 2131362508;
                                                                                                                        View giftPanelBinding = ViewBindings.findChildViewById(giftPanelLayout, id3);
                                                                                                                        if (giftPanelBinding != null) {
                                                                                                                            id3 = 2131361899;
                                                                                                                            ShapeableImageView aboutMeAvatar = (ShapeableImageView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                            if (aboutMeAvatar != null) {
                                                                                                                                id3 = 2131362071;
                                                                                                                                TextView aboutMeName = (TextView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                if (aboutMeName != null) {
                                                                                                                                    id3 = 2131362292;
                                                                                                                                    TextView aboutMeBody = (TextView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                    if (aboutMeBody != null) {
                                                                                                                                        id3 = 2131362293;
                                                                                                                                        LinearLayout aboutMeAvatarContainer = (LinearLayout) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                        if (aboutMeAvatarContainer != null) {
                                                                                                                                            id3 = 2131362295;
                                                                                                                                            ImageView GiftPanelCreatorBinding = (ImageView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                            if (GiftPanelCreatorBinding != null) {
                                                                                                                                                id3 = 2131362384;
                                                                                                                                                PAGView pagView = (PAGView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                                if (pagView != null) {
                                                                                                                                                    id3 = 2131362909;
                                                                                                                                                    AutoScrollView scrollTabs = (AutoScrollView) ViewBindings.findChildViewById(giftPanelBinding, id3);
                                                                                                                                                    if (scrollTabs != null) {
                                                                                                                                                        // DatePickerBinding holds the first gift panel
                                                                                                                                                        // sub-layout: its ConstraintLayout root plus seven
                                                                                                                                                        // child views.
                                                                                                                                                        DatePickerBinding giftTabsContainer = new DatePickerBinding((ConstraintLayout) giftPanelBinding, aboutMeAvatar, aboutMeName, aboutMeBody, aboutMeAvatarContainer, GiftPanelCreatorBinding, pagView, scrollTabs);
                                                                                                                                                        id3 = 2131362509;
                                                                                                                                                        View giftPanelSendContainer = ViewBindings.findChildViewById(giftPanelLayout, id3);
                                                                                                                                                        if (giftPanelSendContainer != null) {
                                                                                                                                                            View sendView = giftPanelSendContainer;
                                                                                                                                                            // The same four ids searched in giftPanelBinding are
                                                                                                                                                            // searched again, starting from sendView. They find
                                                                                                                                                            // this sub-layout's views, and one id may resolve to
                                                                                                                                                            // a different view type in each sub-layout.
                                                                                                                                                            id3 = 2131361899;
                                                                                                                                                            ShapeableImageView aboutHostAvatar = (ShapeableImageView) ViewBindings.findChildViewById(sendView, id3);
                                                                                                                                                            if (aboutHostAvatar != null) {
                                                                                                                                                                id3 = 2131362071;
                                                                                                                                                                TextView aboutHostName = (TextView) ViewBindings.findChildViewById(sendView, id3);
                                                                                                                                                                if (aboutHostName != null) {
                                                                                                                                                                    id3 = 2131362384;
                                                                                                                                                                    ImageView privateGiftIcon = (ImageView) ViewBindings.findChildViewById(sendView, id3);
                                                                                                                                                                    if (privateGiftIcon != null) {
                                                                                                                                                                        id3 = 2131362727;
                                                                                                                                                                        PAGView testEffect = (PAGView) ViewBindings.findChildViewById(sendView, id3);
                                                                                                                                                                        if (testEffect != null) {
                                                                                                                                                                            id3 = 2131362909;
                                                                                                                                                                            AutoScrollView timelineTabs = (AutoScrollView) ViewBindings.findChildViewById(sendView, id3);
                                                                                                                                                                            if (timelineTabs != null) {
                                                                                                                                                                                // BeautyBinding wraps the second sub-layout, with
                                                                                                                                                                                // sendView cast to ConstraintLayout as its root.
                                                                                                                                                                                BeautyBinding panelBinding = new BeautyBinding((ViewGroup) (ConstraintLayout) sendView, (View) aboutHostAvatar, (View) aboutHostName, (Object) privateGiftIcon, (Object) testEffect, (Object) timelineTabs, 7);
                                                                                                                                                                                // CardTabBinding ties the gift panel root to both
                                                                                                                                                                                // sub-layout bindings.
                                                                                                                                                                                CardTabBinding cardTabBinding = new CardTabBinding((ConstraintLayout) giftPanelLayout, giftTabsContainer, panelBinding, 6);
                                                                                                                                                                                id = 2131362298;
                                                                                                                                                                                LinearLayout giftPanelRoot = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                if (giftPanelRoot != null) {
                                                                                                                                                                                    id = 2131362352;
                                                                                                                                                                                    View bottomBar = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (bottomBar != null) {
                                                                                                                                                                                        // id4 searches are scoped to bottomBar, which must
                                                                                                                                                                                        // be a LinearLayout because of the cast in the
                                                                                                                                                                                        // LoadingCardBinding built from it.
                                                                                                                                                                                        int id4 = 2131362162;
                                                                                                                                                                                        EditText msgInput = (EditText) ViewBindings.findChildViewById(bottomBar, id4);
                                                                                                                                                                                        if (msgInput != null) {
                                                                                                                                                                                            id4 = 2131362371;
                                                                                                                                                                                            ImageView sendImg = (ImageView) ViewBindings.findChildViewById(bottomBar, id4);
                                                                                                                                                                                            if (sendImg != null) {
                                                                                                                                                                                                id4 = 2131362373;
                                                                                                                                                                                                ImageView msgCountImg = (ImageView) ViewBindings.findChildViewById(bottomBar, id4);
                                                                                                                                                                                                if (msgCountImg != null) {
                                                                                                                                                                                                    id4 = 2131362940;
                                                                                                                                                                                                    ImageView tatterPotImg = (ImageView) ViewBindings.findChildViewById(bottomBar, id4);
                                                                                                                                                                                                    if (tatterPotImg != null) {
                                                                                                                                                                                                        // This LoadingCardBinding holds msgInput and sendImg
                                                                                                                                                                                                        // along with two more images from the bottom bar.
                                                                                                                                                                                                        LoadingCardBinding bottomBarBinding = new LoadingCardBinding((LinearLayout) bottomBar, msgInput, sendImg, msgCountImg, tatterPotImg, 6);
                                                                                                                                                                                                        id = 2131362396;
                                                                                                                                                                                                        ImageView callFans = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                        if (callFans != null) {
                                                                                                                                                                                                            id = 2131362416;
                                                                                                                                                                                                            LottieAnimationView callFansLottie = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                            if (callFansLottie != null) {
                                                                                                                                                                                                                id = 2131362435;
                                                                                                                                                                                                                AvatarDecorate callerBorder = (AvatarDecorate) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                if (callerBorder != null) {
                                                                                                                                                                                                                    id = 2131362485;
                                                                                                                                                                                                                    ImageView callerAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                    if (callerAvatar != null) {
                                                                                                                                                                                                                        id = 2131362513;
                                                                                                                                                                                                                        LottieAnimationView chatLottie = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                        if (chatLottie != null) {
                                                                                                                                                                                                                            id = 2131362521;
                                                                                                                                                                                                                            FragmentContainerView fragmentGiftTab = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                            if (fragmentGiftTab != null) {
                                                                                                                                                                                                                                id = 2131362522;
                                                                                                                                                                                                                                ViewStub giftPanelContainer = (ViewStub) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                if (giftPanelContainer != null) {
                                                                                                                                                                                                                                    id = 2131362544;
                                                                                                                                                                                                                                    LiveRoomEntranceView viewEnter = (LiveRoomEntranceView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                    if (viewEnter != null) {
                                                                                                                                                                                                                                        id = 2131362546;
                                                                                                                                                                                                                                        FrameLayout frameOne = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                        if (frameOne != null) {
                                                                                                                                                                                                                                            id = 2131362547;
                                                                                                                                                                                                                                            FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                            if (frameTwo != null) {
                                                                                                                                                                                                                                                id = 2131362548;
                                                                                                                                                                                                                                                FrameLayout frameThree = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                if (frameThree != null) {
                                                                                                                                                                                                                                                    id = 2131362549;
                                                                                                                                                                                                                                                    View bottomAtomsView = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                    if (bottomAtomsView != null) {
                                                                                                                                                                                                                                                        // id5 searches are scoped to bottomAtomsView, which
                                                                                                                                                                                                                                                        // is cast to ConstraintLayout for the second
                                                                                                                                                                                                                                                        // LoadingCardBinding.
                                                                                                                                                                                                                                                        int id5 = 2131362350;
                                                                                                                                                                                                                                                        ShapeConstraintLayout bottomAtomsLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(bottomAtomsView, id5);
                                                                                                                                                                                                                                                        if (bottomAtomsLayout != null) {
                                                                                                                                                                                                                                                            id5 = 2131362665;
                                                                                                                                                                                                                                                            RoundImageView firstV = (RoundImageView) ViewBindings.findChildViewById(bottomAtomsView, id5);
                                                                                                                                                                                                                                                            if (firstV != null) {
                                                                                                                                                                                                                                                                id5 = 2131362718;
                                                                                                                                                                                                                                                                RoundImageView secondV = (RoundImageView) ViewBindings.findChildViewById(bottomAtomsView, id5);
                                                                                                                                                                                                                                                                if (secondV != null) {
                                                                                                                                                                                                                                                                    id5 = 2131362748;
                                                                                                                                                                                                                                                                    ImageView thirdV = (ImageView) ViewBindings.findChildViewById(bottomAtomsView, id5);
                                                                                                                                                                                                                                                                    if (thirdV != null) {
                                                                                                                                                                                                                                                                        LoadingCardBinding bottomAtomsTwoBinding = new LoadingCardBinding((ConstraintLayout) bottomAtomsView, bottomAtomsLayout, firstV, secondV, thirdV, 7);
                                                                                                                                                                                                                                                                        id = 2131362569;
                                                                                                                                                                                                                                                                        LottieAnimationView lottieTwo = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                        if (lottieTwo != null) {
                                                                                                                                                                                                                                                                            id = 2131362624;
                                                                                                                                                                                                                                                                            FrameLayout frameTwoTwo = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                            if (frameTwoTwo != null) {
                                                                                                                                                                                                                                                                                id = 2131362750;
                                                                                                                                                                                                                                                                                FrameLayout frameThreeThree = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                if (frameThreeThree != null) {
                                                                                                                                                                                                                                                                                    id = 2131362793;
                                                                                                                                                                                                                                                                                    LinearLayout linearBar = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                    if (linearBar != null) {
                                                                                                                                                                                                                                                                                        id = 2131362837;
                                                                                                                                                                                                                                                                                        ConstraintLayout llReceiveGift = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                        if (llReceiveGift != null) {
                                                                                                                                                                                                                                                                                            id = 2131362845;
                                                                                                                                                                                                                                                                                            ConstraintLayout llReceiveGiftTwo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                            if (llReceiveGiftTwo != null) {
                                                                                                                                                                                                                                                                                                id = 2131362879;
                                                                                                                                                                                                                                                                                                LiveRoomChatRecyclerView chatView = (LiveRoomChatRecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                if (chatView != null) {
                                                                                                                                                                                                                                                                                                    id = 2131362891;
                                                                                                                                                                                                                                                                                                    LiveRoomChatRecyclerView chatViewTwo = (LiveRoomChatRecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                    if (chatViewTwo != null) {
                                                                                                                                                                                                                                                                                                        id = 2131362913;
                                                                                                                                                                                                                                                                                                        ViewStub giftLotteryLuckyWrap = (ViewStub) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                        if (giftLotteryLuckyWrap != null) {
                                                                                                                                                                                                                                                                                                            id = 2131362969;
                                                                                                                                                                                                                                                                                                            ShapeLinearLayout shapeBar = (ShapeLinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                            if (shapeBar != null) {
                                                                                                                                                                                                                                                                                                                id = 2131363001;
                                                                                                                                                                                                                                                                                                                ShapeConstraintLayout shapeLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                if (shapeLayout != null) {
                                                                                                                                                                                                                                                                                                                    id = 2131363230;
                                                                                                                                                                                                                                                                                                                    CBTextView shapeTextView = (CBTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                    if (shapeTextView != null) {
                                                                                                                                                                                                                                                                                                                        id = 2131363264;
                                                                                                                                                                                                                                                                                                                        TextView textLabel = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                        if (textLabel != null) {
                                                                                                                                                                                                                                                                                                                            id = 2131363274;
                                                                                                                                                                                                                                                                                                                            ShapeTextView textThree = (ShapeTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                            if (textThree != null) {
                                                                                                                                                                                                                                                                                                                                id = 2131363278;
                                                                                                                                                                                                                                                                                                                                CBPreviewView localVideoView = (CBPreviewView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                if (localVideoView != null) {
                                                                                                                                                                                                                                                                                                                                    id = 2131363296;
                                                                                                                                                                                                                                                                                                                                    CBPreviewView remoteVideoView = (CBPreviewView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                    if (remoteVideoView != null) {
                                                                                                                                                                                                                                                                                                                                        id = 2131363318;
                                                                                                                                                                                                                                                                                                                                        TextView textContentTwo = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                        if (textContentTwo != null) {
                                                                                                                                                                                                                                                                                                                                            id = 2131363319;
                                                                                                                                                                                                                                                                                                                                            TextView textContentTwoTwo = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                            if (textContentTwoTwo != null) {
                                                                                                                                                                                                                                                                                                                                                id = 2131363390;
                                                                                                                                                                                                                                                                                                                                                View flFragment = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                                if (flFragment != null) {
                                                                                                                                                                                                                                                                                                                                                    // id6 searches are scoped to flFragment, which is
                                                                                                                                                                                                                                                                                                                                                    // cast to ConstraintLayout once both of its
                                                                                                                                                                                                                                                                                                                                                    // containers are found.
                                                                                                                                                                                                                                                                                                                                                    int id6 = 2131363387;
                                                                                                                                                                                                                                                                                                                                                    FragmentContainerView flMainContentContainer = (FragmentContainerView) ViewBindings.findChildViewById(flFragment, id6);
                                                                                                                                                                                                                                                                                                                                                    if (flMainContentContainer != null) {
                                                                                                                                                                                                                                                                                                                                                        id6 = 2131363388;
                                                                                                                                                                                                                                                                                                                                                        FragmentContainerView actionsMainFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(flFragment, id6);
                                                                                                                                                                                                                                                                                                                                                        if (actionsMainFragmentContainer != null) {
                                                                                                                                                                                                                                                                                                                                                            View flView = flFragment;
                                                                                                                                                                                                                                                                                                                                                            ConstraintLayout giftLotteryLuckyView = (ConstraintLayout) flView;
                                                                                                                                                                                                                                                                                                                                                            id = 2131363399;
                                                                                                                                                                                                                                                                                                                                                            ViewStub chestBoxLotteryWrap = (ViewStub) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                                                                                                                                            if (chestBoxLotteryWrap != null) {
                                                                                                                                                                                                                                                                                                                                                                // Reached only when every search succeeded. The
                                                                                                                                                                                                                                                                                                                                                                // constructor takes the views and child bindings by
                                                                                                                                                                                                                                                                                                                                                                // position, so adding a view means changing both the
                                                                                                                                                                                                                                                                                                                                                                // search chain and this argument list.
                                                                                                                                                                                                                                                                                                                                                                return new LiveRoomBinding2(secondSwipeView, btnBack, coverImage, chestTimeLeft, priceText, titleText, liveFloatInfo, iconImage, binding, secondSwipeView, effectPlayerView, contentLayout, animatedImage, chestAvatar, chestPag, chestRoot, giftFlyView, cardTabBinding, giftPanelRoot, bottomBarBinding, callFans, callFansLottie, callerBorder, callerAvatar, giftPanelContainer, viewEnter, frameTwo, bottomAtomsTwoBinding, lottieTwo, frameTwoTwo, frameThreeThree, linearBar, llReceiveGiftTwo, chatView, chatViewTwo, giftLotteryLuckyWrap, shapeBar, shapeLayout, shapeTextView, textLabel, textThree, localVideoView, remoteVideoView, textContentTwo, textContentTwoTwo, chestBoxLotteryWrap);
                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                // Each else branch builds the resource name from the
                                                                                                                                                                                                                                                                                                                                                                // same parent view and id variable that the failed
                                                                                                                                                                                                                                                                                                                                                                // search used.
                                                                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(flFragment.getResources().getResourceName(id6)));
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(flFragment.getResources().getResourceName(id6)));
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // Branches in this group name ids missing under
                                                                                                                                                                                                                                                                        // bottomAtomsView through id5.
                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(bottomAtomsView.getResources().getResourceName(id5)));
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(bottomAtomsView.getResources().getResourceName(id5)));
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(bottomAtomsView.getResources().getResourceName(id5)));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(bottomAtomsView.getResources().getResourceName(id5)));
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Branches in this group name ids missing under
                                                                                                                                                                                                        // bottomBar through id4.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(bottomBar.getResources().getResourceName(id4)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(bottomBar.getResources().getResourceName(id4)));
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(bottomBar.getResources().getResourceName(id4)));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(bottomBar.getResources().getResourceName(id4)));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // Branches in this group name ids missing under the
                                                                                                                                                                                // second gift panel sub-layout through id3.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(sendView.getResources().getResourceName(id3)));
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(sendView.getResources().getResourceName(id3)));
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(sendView.getResources().getResourceName(id3)));
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(sendView.getResources().getResourceName(id3)));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(sendView.getResources().getResourceName(id3)));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(giftPanelLayout.getResources().getResourceName(id3)));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(giftPanelBinding.getResources().getResourceName(id3)));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(giftPanelLayout.getResources().getResourceName(id3)));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                                }
                                                                                                            } else {
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                            }
                                                                                                        } else {
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                    }
                                                                                                } else {
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                                }
                                                                                            } else {
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                            }
                                                                                        } else {
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                        }
                                                                                    } else {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                    }
                                                                                } else {
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                                }
                                                                            } else {
                                                                                // Branches in this group name ids missing under
                                                                                // liveFloatInfoTwo through id2.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                                            }
                                                                        } else {
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                                        }
                                                                    } else {
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                                    }
                                                                } else {
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                                }
                                                            } else {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(liveFloatInfoTwo.getResources().getResourceName(id2)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        } else {
            // Outermost branch: the first search, which runs before any other view is checked.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }

    /**
     * Loads by role ordinal. Ordinal 0 shows textLabel and asks FeedViewModel to refresh the
     * feeds. Ordinal 1 makes textLabel invisible and shows or hides the loading animation
     * depending on the shared player. Any other ordinal does nothing.
     */
    @Override
    public final void loadData() {
        switch (this.role.ordinal()) {
            case 0:
                ((LiveRoomBinding2) this.getBinding()).textLabel.setVisibility(View.VISIBLE);
                // The refresh goes through the same handleEvent entry that receives FeedLikeEvent
                // in handleJoinResult.
                this.getHomeViewModel().handleEvent(FeedRefreshEvent.INSTANCE);
                break;
            // INVISIBLE keeps textLabel's space in the layout, unlike GONE.
            case 1:
                ((LiveRoomBinding2) this.getBinding()).textLabel.setVisibility(View.INVISIBLE);
                LiveRoomHelper.defaultConfig.getClass();
                // Skips the loading state only when the shared player is already playing and its
                // liveId equals this room's. Objects.equals accepts null on either side, and two
                // nulls count as the same room.
                if (AppHolder.getInstance().getStreamService().player.isPlaying() && Objects.equals(this.liveId, AppHolder.getInstance().liveId)) {
                    // In the playing case both views are hidden; otherwise only lottieTwo is made
                    // visible and coverImage is left as it is.
                    ViewHelper.hide(((LiveRoomBinding2) this.getBinding()).lottieTwo);
                    ViewHelper.hide(((LiveRoomBinding2) this.getBinding()).coverImage);
                } else {
                    ((LiveRoomBinding2) this.getBinding()).lottieTwo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Leaves the room only when a block, not an unblock, targets this room's host. It then follows
     * the same next-feed-or-idle sequence as start, with BLOCK as the reason and its own fixed
     * message.
     */
    @Subscribe
    public final void onEvent(UserBlockEvent event) {
        if (event.block) {
            String ownerId = this.hostId;
            // areEqual is null-safe, so a null hostId matches only a null event user id.
            if (Intrinsics.areEqual(event.userId, ownerId)) {
                this.exitRoom(RoomExitReason.BLOCK);
                // A true result means another feed was chosen, and the idle fallback is skipped.
                if (!this.getHomeViewModel().selectNextFeed()) {
                    LiveRoomHelper.defaultConfig.getClass();
                    AppHolder.getInstance().roomStatus = RoomState.Idle;
                    AppHolder.getInstance().notifyConnectionChange(false, "\u62c9\u9ed1");
                }
            }
        }
    }

    /**
     * Static helper that takes the fragment as an argument. It disables the like button so it
     * cannot be clicked while playing, plays the focus animation asset and attaches an animator
     * listener built on this fragment. resetLikeButton undoes all three.
     */
    public static final void playLikeAnimation(LiveRoomFragment fragment) {
        ((LiveRoomBinding2) fragment.getBinding()).lottieOne.setEnabled(false);
        ((LiveRoomBinding2) fragment.getBinding()).lottieOne.setAnimation("anim/focus_icon.json");
        ((LiveRoomBinding2) fragment.getBinding()).lottieOne.playAnimation();
        LiveRoomBinding2 binding = (LiveRoomBinding2) fragment.getBinding();
        androidx.appcompat.widget.d_2 listener = new androidx.appcompat.widget.d_2(fragment, 8);
        binding.lottieOne.addAnimatorListener(listener);
    }

    /**
     * Chooses the end dialog from the seat module. When RoomInfoPresenter is active, a BlockDialog
     * offers two buttons, positive end_pk and negative end_live, handled by codes 0 and 1.
     * Otherwise the shared ConfirmDialogFragment is shown with no arguments.
     */
    public static final void showEndLiveDialog(LiveRoomFragment fragment) {
        if (((RoomInfoPresenter) fragment.seatLazy.getValue()).active) {
            Bundle bundle = new Bundle();
            // Each text comes from resolveI18nString, with the key repeated as the second
            // argument.
            bundle.putString("content",
                ViewHelper.resolveI18nString("end_pk_or_live", "end_pk_or_live"));
            // n_v and p_v are both true here, while handleJoinResult sets n_v to false and gives
            // only a positive text.
            bundle.putBoolean("n_v", true);
            bundle.putString("negative",
                ViewHelper.resolveI18nString("end_live", "end_live"));
            bundle.putString("positive",
                ViewHelper.resolveI18nString("end_pk", "end_pk"));
            bundle.putBoolean("p_v", true);
            Context ctx = fragment.requireContext();
            BlockDialog dialogInstance = new BlockDialog();
            dialogInstance.show(ctx, bundle);
            // The handlers are assigned to the dialog instance right after show.
            dialogInstance.onPositive = new LiveRoomClickHandler(fragment, 0);
            dialogInstance.onNegative = new LiveRoomClickHandler(fragment, 1);
        } else {
            ((ConfirmDialogFragment) fragment.bottomSheetLazy.getValue()).show(fragment.requireContext(), (Bundle) null);
        }
    }

    /**
     * Sends a join request for the current liveId while showing the loading dialog. For join mode
     * ordinal 1 it also shows an error dialog the user cannot cancel. Without a liveId it only
     * dismisses the shared confirm dialog.
     */
    public final void handleJoinResult(JoinMode resultCode) {
        String tag = this.liveId;
        // Both a null and an empty liveId take the else branch.
        if (!(tag == null) && tag.length() != 0) {
            ((NoDimDialogFragment) this.loadingDialogLazy.getValue()).show(this.getContext(), (Bundle) null);
            // RoomExitReason.valueOf(resultCode.name()) maps a join mode to an exit reason by
            // constant name. Every JoinMode passed here needs a RoomExitReason constant with the
            // same name, or valueOf throws IllegalArgumentException.
            this.getHomeViewModel().handleEvent(new FeedLikeEvent(tag, RoomExitReason.valueOf(resultCode.name())));
            // The error dialog comes in addition to the join request already sent, not instead of
            // it.
            if (resultCode.ordinal() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("content",
                    ViewHelper.resolveI18nString("network_error2", "network_error2"));
                // n_v false with only a positive text leaves a single confirm button.
                bundle.putBoolean("n_v", false);
                bundle.putString("positive",
                    ViewHelper.resolveI18nString("confirm", "confirm"));
                Context ctx = this.requireContext();
                BlockDialog dialogInstance = new BlockDialog();
                dialogInstance.show(ctx, bundle);
                // The confirm handler is built around this same dialog instance.
                dialogInstance.onPositive = new DialogDismissListener(dialogInstance, 4);
                // With back and outside cancellation turned off, the user leaves the dialog
                // through its positive button.
                dialogInstance.setBackCancelable(false);
                dialogInstance.setOutsideCancelable(false);
            }

        } else {
            ((ConfirmDialogFragment) this.bottomSheetLazy.getValue()).dismissDialog();
        }
    }

    /**
     * Resolves IProductService through ARouter and builds the product popup with two LiveRoomClickHandler
     * callbacks. A CoroutineActionLambda is added as a dismiss listener, and the popup is kept in
     * productPopup.
     */
    public static final void showProductPanel(LiveRoomFragment fragment, GiftDialogConfig config) {
        // The service is used without a null check, so IProductService must be registered with
        // ARouter or this line throws NullPointerException.
        IProductService service = (IProductService) ARouter.getInstance().navigation(IProductService.class);
        Context ctx = fragment.requireContext();
        BaseFragment createdView = service.createProductView(ctx, config,
            new LiveRoomClickHandler(fragment, 13),
            new LiveRoomClickHandler(fragment, 14));
        // createdView must not be null, because its dismissListeners list is changed right away.
        CoroutineActionLambda setter = new CoroutineActionLambda(fragment);
        createdView.dismissListeners.add(setter);
        // Any previous popup reference is replaced; that popup is not dismissed here.
        fragment.productPopup = createdView;
    }
}
