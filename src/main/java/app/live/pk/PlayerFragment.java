/*
 * Plays another user's seat stream in a preview card through an AgoraMediaPlayer, and hands its
 * container slot to a PkSeatFragment when the seat changes. Six seat arguments are read lazily
 * through SeatArgLazy. initViews fills the card, resolves the stream URL (falling back to the
 * room's cached seat data), opens that URL on the player and registers this fragment as the
 * player's listener, which is how onAudioVolume gets called. The fragment subscribes to the event
 * bus in onCreate. A SeatChangedEvent, such as the one SeatLiveFragment posts from its initViews,
 * makes it replace itself. onDestroy detaches, stops and releases the player.
 */
package app.live.pk;

import app.home.feed.ViewActionHandler;
import app.ui.base.BindingFragment;
import app.blur.BlurTransformParam;
import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.response.room.SeatListModel;
import com.cb.rtc.sdk.CBPreviewView;
import com.sysaro.live.LiveActivity;
import app.events2.AppHolder;
import app.live.databinding.CardPreviewBinding;
import event.SeatChangedEvent;
import app.backpack2.CreationExtrasProducer;
import fragments.StringUtils;
import app.events.SdkUtils;
import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.RtcEngineEx;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.greenrobot.eventbus.Subscribe;
import app.player.AgoraMediaPlayer;
import app.player.PlayerListener;
import app.live.room.LiveRoomHelper;
import live.room.ui.ViewHelper;
import util.DimensionUtils;
import app.room.StatusViewModel;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerFragment extends BindingFragment<CardPreviewBinding> implements PlayerListener {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy urlLazy;
    public final Lazy userNameLazy;
    public final Lazy seatIdLazy;
    public final Lazy seatIndexLazy;
    public final Lazy avatarLazy;
    public final Lazy userIdLazy;
    public final ViewModelLazy viewModel;
    /**
     * One player per fragment, bound at construction to the live room's RTC engine and released in
     * onDestroy.
     */
    public final AgoraMediaPlayer player;

    public PlayerFragment() {
        SeatArgLazy urlArgs = new SeatArgLazy(this, 3);
        this.urlLazy = LazyKt.lazy(urlArgs);
        SeatArgLazy userNameArgs = new SeatArgLazy(this, 5);
        this.userNameLazy = LazyKt.lazy(userNameArgs);
        SeatArgLazy seatIdArgs = new SeatArgLazy(this, 1);
        this.seatIdLazy = LazyKt.lazy(seatIdArgs);
        SeatArgLazy seatIndexArgs = new SeatArgLazy(this, 2);
        this.seatIndexLazy = LazyKt.lazy(seatIndexArgs);
        SeatArgLazy avatarArgs = new SeatArgLazy(this, 0);
        this.avatarLazy = LazyKt.lazy(avatarArgs);
        SeatArgLazy userIdArgs = new SeatArgLazy(this, 4);
        this.userIdLazy = LazyKt.lazy(userIdArgs);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        FragmentStoreLambda storeProducer = new FragmentStoreLambda(this, 4);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 15);
        FragmentStoreLambda factoryProducer = new FragmentStoreLambda(this, 5);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        LiveRoomHelper.defaultConfig.getClass();
        // Because the player is built here, the room's RTC engine must already exist whenever the
        // fragment is instantiated, including when the fragment manager re-creates it. Otherwise
        // construction throws UninitializedPropertyAccessException.
        RtcEngineEx engine = AppHolder.getLiveRoom().eventDispatcher.rtcEngine;
        if (engine != null) {
            this.player = new AgoraMediaPlayer(engine);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return CardPreviewBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void loadData() {
    }

    /**
     * Plays the speaking animation only when volume is above 40 and the animation view is VISIBLE
     * (0). A volume of 40 does nothing; 41 plays if the view is shown.
     */
    @Override
    public final void onAudioVolume(int volume) {
        LottieAnimationView lottieAnimationView = ((CardPreviewBinding) getBinding()).animationView;
        if (volume <= 40 || lottieAnimationView.getVisibility() != 0) {
            return;
        }
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewHelper.registerSubscriber(this, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The preview view is unhooked first, playback is stopped next, and release comes last
        // because the player is not used after this.
        this.player.setPreviewView(null);
        this.player.stop();
        this.player.release();
    }

    @Subscribe
    public final void onEvent(SeatChangedEvent event) {
        // The userId argument must be a decimal integer string. The lazy's "" fallback makes
        // parseInt throw NumberFormatException inside this subscriber.
        int userId = Integer.parseInt((String) this.userIdLazy.getValue());
        String userName = (String) this.userNameLazy.getValue();
        String avatar = (String) this.avatarLazy.getValue();
        int seatIndex = ((Number) this.seatIndexLazy.getValue()).intValue();
        int seatId = ((Number) this.seatIdLazy.getValue()).intValue();
        // The replacement gets the same name, avatar, URL and ids that this fragment was given.
        PkSeatFragment fragment = HomeViewHolder.create(userName, avatar, (String) this.urlLazy.getValue(), userId, seatIndex, seatId);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction trans = StringUtils.beginTransaction(parentFragmentManager, parentFragmentManager);
        // getId() is the id of the container this fragment sits in, so the new fragment takes over
        // the same slot. commitAllowingStateLoss lets the commit run even after state has been
        // saved, and the change may then be lost on restore.
        trans.replace(getId(), fragment, null);
        trans.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        CardPreviewBinding binding = (CardPreviewBinding) getBinding();
        String value = (String) this.userNameLazy.getValue();
        binding.titleText.setText(value);
        CardPreviewBinding binding2 = (CardPreviewBinding) getBinding();
        String value2 = (String) this.avatarLazy.getValue();
        // The same avatar is loaded twice: blurred through BlurTransformParam into imageView, and
        // unblurred, with an extra resource and flag, into imageTwo.
        SdkUtils.loadInto(binding2.imageView, value2, null, false, null, 0.0f, null, new BlurTransformParam(), null, 894);
        CardPreviewBinding binding3 = (CardPreviewBinding) getBinding();
        String value3 = (String) this.avatarLazy.getValue();
        SdkUtils.loadInto(binding3.imageTwo, value3, 2131231470, true, null, 0.0f, null, null, null, 1012);
        CBPreviewView previewView = ((CardPreviewBinding) getBinding()).previewView;
        this.player.setPreviewView(previewView);
        String value4 = (String) this.urlLazy.getValue();
        if (value4 == null || value4.length() == 0) {
            // no url in the arguments: fall back to the cached seat stream
            LiveRoomHelper.defaultConfig.getClass();
            LiveRoomHelper room = AppHolder.getLiveRoom();
            // A seatIndex of 1 reads primarySeatData; any other value, such as 0 or 2, reads
            // secondarySeatData. A null cached model or a null stream URL gives "", and that empty
            // string is still passed to open.
            SeatListModel cached = (SeatListModel) (((Number) this.seatIndexLazy.getValue()).intValue() == 1 ? room.primarySeatData : room.secondarySeatData).getValue();
            if (cached != null) {
                value4 = cached.getSeat_stream_url();
                if (value4 == null) {
                    value4 = "";
                }
            } else {
                value4 = "";
            }
        }
        AgoraMediaPlayer mediaPlayer = this.player;
        IMediaPlayer iMediaPlayer = mediaPlayer.player;
        // A non-idle player is stopped and its cached mediaInfo cleared before open, so each call
        // starts from the new source alone.
        if (iMediaPlayer.getState() != Constants.MediaPlayerState.PLAYER_STATE_IDLE) {
            iMediaPlayer.stop();
        }
        mediaPlayer.mediaInfo = null;
        // The open starts at position 0. Its return code is only logged, not checked, and
        // startTimeMillis is taken right after the call.
        int open = iMediaPlayer.open(value4, 0L);
        mediaPlayer.startTimeMillis = System.currentTimeMillis();
        Log.i("AgoraSubscription", "play " + open + " " + value4);
        // Assigning the listener after open routes the player's callbacks, such as onAudioVolume,
        // to this fragment.
        mediaPlayer.listener = this;
        // getValue creates the StatusViewModel on first use. observeWithMode then receives this
        // fragment as owner, plus the binding and seatIndex.
        StatusViewModel statusViewModel = (StatusViewModel) this.viewModel.getValue();
        CardPreviewBinding b = (CardPreviewBinding) getBinding();
        int intValue = ((Number) this.seatIndexLazy.getValue()).intValue();
        StatusViewModel.observeWithMode(this, b, intValue);
        // Inside LiveActivity the card gets a click handler. Elsewhere it has no handler, the card
        // corners shrink to 3dp and iconImage is resized to 6×6dp.
        boolean inLiveActivity = requireActivity() instanceof LiveActivity;
        if (inLiveActivity) {
            ViewHelper.setThrottledClickListener(((CardPreviewBinding) getBinding()).rootCard, new ViewActionHandler(this, 12));
            return;
        }
        CardPreviewBinding binding4 = (CardPreviewBinding) getBinding();
        // dpToPx scales by screen density; for example, 3dp at density 2.0 gives 6px. The width
        // and height casts truncate any fraction.
        float dimension = DimensionUtils.dpToPx(requireContext(), 3.0f);
        binding4.cardOne.setRadius(dimension);
        CardPreviewBinding binding5 = (CardPreviewBinding) getBinding();
        float dimension2 = DimensionUtils.dpToPx(requireContext(), 3.0f);
        binding5.cardTwo.setRadius(dimension2);
        View view = ((CardPreviewBinding) getBinding()).iconImage;
        view.getLayoutParams().width = (int) DimensionUtils.dpToPx(requireContext(), 6.0f);
        view.getLayoutParams().height = (int) DimensionUtils.dpToPx(requireContext(), 6.0f);
        view.requestLayout();
    }

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public final void onSpeaking(int uid, String text) {
    }

    @Override
    public final void onPlaybackStopped() {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
    }
}
