/*
 * Runs the current user's own seat in a live room: it claims the seat, publishes local camera
 * video over RTC and shows the user's card, then gives the seat back when destroyed. initViews
 * writes a SeatListModel for the user into the room at seatIndex, marks the seat ON_SEAT, sets up
 * local video and beauty, joins the channel with the lazily read rtcToken and channelId, and posts
 * SeatChangedEvent. Event-bus subscriptions registered in onCreate track whether the host gets
 * blocked, forward seat clicks to the card and hide the preview on removal. onDestroy undoes the
 * join and posts VideoChatSwitchToCDNEvent carrying the blocked flag.
 */
package app.live.pk;

import session.UserSession;

import app.home.feed.ViewActionHandler;
import app.ui.base.BindingFragment;
import app.beauty.controller.BeautyInitializer;
import app.beauty.ProviderLambda;
import app.blur.BlurTransformParam;
import call.CallMode;
import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.response.room.SeatListModel;
import app.events2.AppHolder;
import app.live.databinding.CardPreviewBinding;
import event.ClickSeatEvent;
import event.SeatChangedEvent;
import event.UserBlockEvent;
import event.VideoChatRemoveEvent;
import event.VideoChatSwitchToCDNEvent;
import app.backpack2.CreationExtrasProducer;
import app.events.SdkUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.greenrobot.eventbus.Subscribe;
import publisher.PublisherCallbacks;
import app.live.room.LiveRoomHelper;
import app.signal.UserService;
import app.scene.SeatState;
import app.store.UserInfoStore;
import live.room.ui.ViewHelper;
import app.room.StatusViewModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;

public final class SeatLiveFragment extends BindingFragment<CardPreviewBinding> implements PublisherCallbacks {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by a UserBlockEvent naming hostId, never reset, and read in onDestroy.
     */
    public boolean hostBlocked;
    public final ViewModelLazy viewModel;
    public final Lazy rtcTokenLazy;
    public final Lazy channelIdLazy;
    public final Lazy seatIdLazy;
    public final Lazy seatIndexLazy;
    /**
     * Captured once at construction, so the block check compares against this value even if the
     * room's hostId changes later. onDestroy reads the room's current hostId instead.
     */
    public final String hostId;
    public final androidx.fragment.app.Z_2 backCallback;

    public SeatLiveFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        FragmentStoreLambda storeProducer = new FragmentStoreLambda(this, 6);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 16);
        FragmentStoreLambda factoryProducer = new FragmentStoreLambda(this, 7);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ChannelArgLazy rtcTokenArgs = new ChannelArgLazy(this, 1);
        this.rtcTokenLazy = LazyKt.lazy(rtcTokenArgs);
        ChannelArgLazy channelIdArgs = new ChannelArgLazy(this, 0);
        this.channelIdLazy = LazyKt.lazy(channelIdArgs);
        ChannelArgLazy seatIdArgs = new ChannelArgLazy(this, 2);
        this.seatIdLazy = LazyKt.lazy(seatIdArgs);
        ChannelArgLazy seatIndexArgs = new ChannelArgLazy(this, 3);
        this.seatIndexLazy = LazyKt.lazy(seatIndexArgs);
        LiveRoomHelper.defaultConfig.getClass();
        this.hostId = AppHolder.getLiveRoom().hostId;
        this.backCallback = new androidx.fragment.app.Z_2(this, 3, 0);
    }

    /**
     * Looks the room's UserService up again on every call rather than caching it.
     */
    public static UserService getRtcController() {
        LiveRoomHelper.defaultConfig.getClass();
        return AppHolder.getLiveRoom().getUserService();
    }

    public final int getSeatId() {
        return ((Number) this.seatIdLazy.getValue()).intValue();
    }

    @Override
    public final void onRtcError(String str) {
    }

    public final int getSeatIndex() {
        return ((Number) this.seatIndexLazy.getValue()).intValue();
    }

    public final StatusViewModel getViewModel() {
        return (StatusViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onLeft() {
    }

    /**
     * Removes this fragment only while it is attached to an activity and has a fragment manager.
     * commitAllowingStateLoss permits the removal even after state has been saved.
     */
    @Override
    public final void stopLocalPreview() {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void switchCamera() {
    }

    /**
     * Acts only when parseIntSafe(text) returns 0, and then treats uid as the level. Above 40,
     * with the animation view VISIBLE, the animation plays: uid 41 plays, 40 does not.
     */
    @Override
    public final void onSpeaking(int uid, String text) {
        if (ViewHelper.parseIntSafe(text) != 0) {
            return;
        }
        LottieAnimationView lottieAnimationView = ((CardPreviewBinding) getBinding()).animationView;
        if (uid <= 40 || lottieAnimationView.getVisibility() != 0) {
            return;
        }
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void onPublishStopped() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewHelper.registerSubscriber(this, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown order: reset the view model to IDLE and not loading or ready, turn off the
        // host's remote stream, disconnect, clear the seat, and only then announce the switch.
        getViewModel().setState(SeatState.IDLE);
        StatusViewModel viewModel = getViewModel();
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.isReady.setValue(Boolean.FALSE);
        UserService controller = getRtcController();
        LiveRoomHelper.defaultConfig.getClass();
        String it = AppHolder.getLiveRoom().hostId;
        // A null room hostId becomes "" so that updateRemoteStream always gets a non-null id.
        if (it == null) {
            it = "";
        }
        controller.updateRemoteStream(it, false);
        getRtcController().disconnect();
        // Clears the slot that initViews filled, using the same seatIndex.
        AppHolder.getLiveRoom().updateSeat(getSeatIndex(), null);
        EventBus.getDefault().post(new VideoChatSwitchToCDNEvent(this.hostBlocked));
    }

    /**
     * EventBus delivers an event to higher-priority subscribers first within a thread mode. Only a
     * block of this fragment's hostId sets the flag.
     */
    @Subscribe(priority = 100)
    public final void onEvent(UserBlockEvent event) {
        if (Intrinsics.areEqual(event.userId, this.hostId)) {
            this.hostBlocked = true;
        }
    }

    @Override
    public final void initViews() {
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // retryCount is seeded with the seat id.
        getViewModel().retryCount = getSeatId();
        StatusViewModel viewModel = getViewModel();
        int seatIndex = getSeatIndex();
        int seatId = getSeatId();
        int seatIndex2 = getSeatIndex();
        // loads the user store before the session is read
        Lazy provider = UserInfoStore.provider;
        String userId = UserSession.getInstance().getUserIdOrEmpty();
        String name = UserSession.getInstance().getName();
        String avatar = UserSession.getInstance().getAvatar();
        // Describes the current user on this seat: seatId, seatIndex, and the session's user id,
        // name and avatar.
        SeatListModel model = new SeatListModel(seatId, seatIndex2, null, 1, 1, userId, name, avatar);
        LiveRoomHelper.defaultConfig.getClass();
        // The room's seat data shows the user on the seat before the state turns ON_SEAT and
        // before the channel is joined.
        AppHolder.getLiveRoom().updateSeat(seatIndex, model);
        getViewModel().setState(SeatState.ON_SEAT);
        getRtcController().setCallMode(CallMode.VIDEO_CALL_3);
        getRtcController().setupLocalVideo(((CardPreviewBinding) getBinding()).previewView);
        UserService controller = getRtcController();
        // The object from SEAT_STATE is cast to BeautyInitializer and set up before the join, so
        // the beauty setup is in place when publishing starts.
        Object value = ProviderLambda.SEAT_STATE.invoke();
        ((BeautyInitializer) value).setup();
        // The user id is narrowed to int for the join. Passing this as the callbacks routes
        // onSpeaking, stopLocalPreview and the other PublisherCallbacks methods to this fragment.
        getRtcController().joinChannel((int) UserSession.getInstance().getUserId(), (String) this.rtcTokenLazy.getValue(), (String) this.channelIdLazy.getValue(), this);
        CardPreviewBinding binding = (CardPreviewBinding) getBinding();
        String value2 = UserSession.getInstance().getName();
        binding.titleText.setText(value2);
        // Any PlayerFragment subscribed at this point replaces itself with a PkSeatFragment.
        EventBus.getDefault().post(SeatChangedEvent.INSTANCE);
        CardPreviewBinding binding2 = (CardPreviewBinding) getBinding();
        String value3 = UserSession.getInstance().getAvatar();
        SdkUtils.loadInto(binding2.imageView, value3, null, false, null, 0.0f, null, new BlurTransformParam(), null, 894);
        CardPreviewBinding binding3 = (CardPreviewBinding) getBinding();
        String value5 = UserSession.getInstance().getAvatar();
        SdkUtils.loadInto(binding3.imageTwo, value5, 2131231470, true, null, 0.0f, null, null, null, 1012);
        ViewHelper.setThrottledClickListener(((CardPreviewBinding) getBinding()).rootCard, new ViewActionHandler(this, 13));
        // lifecycleScope cancels this coroutine when the fragment's lifecycle reaches destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatPollingLoop(2, null));
        getViewModel();
        StatusViewModel.observeWithMode(this, (CardPreviewBinding) getBinding(), getSeatIndex());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return CardPreviewBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void loadData() {
    }

    /**
     * Runs rootCard's click listener, which initViews set to ViewActionHandler kind 13, so this
     * needs the binding to exist.
     */
    @Subscribe
    public final void onEvent(ClickSeatEvent event) {
        ((CardPreviewBinding) getBinding()).rootCard.callOnClick();
    }

    @Subscribe
    public final void onEvent(VideoChatRemoveEvent event) {
        int value = getId();
        // getId() is this fragment's container id, so only a removal event for that id hides the
        // preview.
        if (event.chatId == value) {
            ViewHelper.hide(((CardPreviewBinding) getBinding()).previewView);
        }
    }
}
