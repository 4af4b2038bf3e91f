/*
 * Seat card for one PK participant that shows their stream preview and reacts to their audio
 * level. All seat data comes from the fragment arguments through FragmentArgumentGetter lazies.
 * initViews passes a SeatListModel to AppHolder, registers this fragment with the user service for
 * the uid, and binds the name, the avatars and a click action chosen by AppHolder's live state.
 * onDestroy unregisters the same uid. A VideoChatSwitchToCDNEvent, received through the subscriber
 * registered in onCreate, replaces this card with a PlayerFragment in the same container.
 */
package app.live.pk;

import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.blur.BlurTransformParam;
import app.dispatch2.DrawableUtils;
import app.events.SdkUtils;
import app.events2.AppHolder;
import app.live.databinding.CardPreviewBinding;
import app.live.room.LiveRoomHelper;
import app.room.StatusViewModel;
import app.state.flow.FunctionWrapper;
import app.ui.base.BindingFragment;

import event.VideoChatSwitchToCDNEvent;
import live.player.PlaybackCallback;
import fragments.StringUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.httpworker.response.room.SeatListModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;
import org.greenrobot.eventbus.Subscribe;

public final class PkSeatFragment extends BindingFragment<CardPreviewBinding> implements PlaybackCallback {
    public static final int NO_SEAT;
    /**
     * StatusViewModel whose store, factory and extras producers all come from the owner lazy built
     * around FragmentStoreLambda index 8.
     */
    public final ViewModelLazy viewModel;

    public final Lazy uid;
    public final Lazy userName;
    public final Lazy avatar;
    public final Lazy seatIndex;
    public final Lazy seatId;
    public final Lazy streamUrl;

    static {
        NO_SEAT = 0;
    }

    public PkSeatFragment() {
        FragmentStoreLambda profileDialogFragment = new FragmentStoreLambda(this, 8);
        Lazy ownerLazy = DrawableUtils.createFactory(new FunctionWrapper(4, profileDialogFragment));
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 3);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy, 3);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 3);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), storeProducer, factoryProducer, extrasProducer);

        // Getter indices map to argument keys: 4 uid, 5 userName, 0 avatar, 2 seatIndex, 1 seatId
        // and 3 streamUrl. Without arguments, the int values are 0 and the strings are null.
        FragmentArgumentGetter uidGetter = new FragmentArgumentGetter(this, 4);
        this.uid = LazyKt.lazy(uidGetter);

        FragmentArgumentGetter userNameGetter = new FragmentArgumentGetter(this, 5);
        this.userName = LazyKt.lazy(userNameGetter);

        FragmentArgumentGetter avatarGetter = new FragmentArgumentGetter(this, 0);
        this.avatar = LazyKt.lazy(avatarGetter);

        FragmentArgumentGetter seatIndexGetter = new FragmentArgumentGetter(this, 2);
        this.seatIndex = LazyKt.lazy(seatIndexGetter);

        FragmentArgumentGetter seatIdGetter = new FragmentArgumentGetter(this, 1);
        this.seatId = LazyKt.lazy(seatIdGetter);

        FragmentArgumentGetter streamUrlGetter = new FragmentArgumentGetter(this, 3);
        this.streamUrl = LazyKt.lazy(streamUrlGetter);
    }

    /**
     * uid is kept as an int, and callers turn it into a string, for example 1234 into "1234", for
     * the user service and the audio-level comparison.
     */
    public final int getUid() {
        return ((Number) this.uid.getValue()).intValue();
    }

    @Override 
    public final void onPlaybackPaused() {
    }

    @Override
    public final void onAudioLevel(int level, String uid) {
        // The callback passes the speaker's uid as a string, so it is compared with this seat's
        // uid in string form. Levels for other speakers are ignored.
        if (Intrinsics.areEqual(uid, String.valueOf(getUid()))) {
            LottieAnimationView lottieAnimationView = ((CardPreviewBinding) getBinding()).animationView;
            // Plays only for levels above 40 and only while the animation view is visible, since
            // visibility 0 is View.VISIBLE. For example, 41 plays and 40 does not.
            if (level > 40) {
                if (lottieAnimationView.getVisibility() == 0) {
                    lottieAnimationView.playAnimation();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate, before any views exist, so onEvent can receive the switch event
        // for this fragment.
        ViewHelper.registerSubscriber(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveRoomHelper.defaultConfig.getClass();
        // Uses the same uid string as the register call in initViews, so the matching registration
        // is removed.
        AppHolder.getInstance().getUserService().unregister(String.valueOf(getUid()), false);
    }

    @Subscribe
    public final void onEvent(VideoChatSwitchToCDNEvent video) {
        String url;
        String streamUrlStr = (String) this.streamUrl.getValue();

        // A missing stream URL becomes an empty string before the player fragment is created.
        if (streamUrlStr == null) {
            url = "";
        } else {
            url = streamUrlStr;
        }

        String userName = (String) this.userName.getValue();
        String avatar = (String) this.avatar.getValue();
        String uid = String.valueOf(getUid());

        PlayerFragment fragment = HomeViewHolder.create(((Number) this.seatId.getValue()).intValue(), getSeatIndex(), url, userName, avatar, uid);

        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = StringUtils.beginTransaction(parentFragmentManager, parentFragmentManager);
        // Replaces whatever occupies this fragment's container, found by getId(), in the parent
        // manager. commitAllowingStateLoss lets this run after state was saved, but the change may
        // then be lost if the activity is restored.
        transaction.replace(getId(), fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModelLazy = this.viewModel;
        StatusViewModel statusViewModel = (StatusViewModel) viewModelLazy.getValue();
        int seatIndex = getSeatIndex();
        int seatId = ((Number) this.seatId.getValue()).intValue();
        int seatIndex2 = getSeatIndex();
        String streamUrl = (String) this.streamUrl.getValue();
        String userName = (String) this.userName.getValue();
        String avatar = (String) this.avatar.getValue();
        String userId = String.valueOf(getUid());
        // The model carries the seat id, the seat index, the stream URL, two fixed 1 values and
        // the user fields from the arguments. It is then passed to updateSeat together with the
        // seat index.
        SeatListModel seatModel = new SeatListModel(seatId, seatIndex2, streamUrl, 1, 1, userId, userName, avatar);
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getInstance().updateSeat(seatIndex, seatModel);

        LiveRoomHelper.defaultConfig.getClass();
        // This fragment is passed as the PlaybackCallback together with the preview view, keyed by
        // the uid string.
        AppHolder.getInstance().getUserService().register(String.valueOf(getUid()), this, ((CardPreviewBinding) getBinding()).previewView);

        CardPreviewBinding binding = (CardPreviewBinding) getBinding();
        String name = (String) this.userName.getValue();
        binding.titleText.setText(name);

        CardPreviewBinding imageBinding = (CardPreviewBinding) getBinding();
        String imageAvatar = (String) this.avatar.getValue();

        BlurTransformParam blurFlex = new BlurTransformParam();
        // The avatar is loaded twice: blurred through BlurTransformParam into imageView, and again
        // into imageTwo with a drawable resource id and a true flag.
        SdkUtils.loadInto(imageBinding.imageView, imageAvatar, null, false, null, 0f, null, blurFlex, null, 894);

        CardPreviewBinding secondImageBinding = (CardPreviewBinding) getBinding();
        String secondImageAvatar = (String) this.avatar.getValue();
        SdkUtils.loadInto(secondImageBinding.imageTwo, secondImageAvatar, 2131231470, true, null, 0.0f, null, null, null, 1012);

        StatusViewModel statusViewModel2 = (StatusViewModel) viewModelLazy.getValue();
        // observeWithMode receives this fragment, the binding and the seat index.
        StatusViewModel.observeWithMode(this, (CardPreviewBinding) getBinding(), getSeatIndex());

        LiveRoomHelper.defaultConfig.getClass();
        // Checked once at bind time. When live, a click opens the seat settings dialog through
        // SeatActionHandler index 0; otherwise it opens the participant's profile card through
        // index 1. A later change of live state does not rebind the listener.
        if (AppHolder.getInstance().isLive()) {
            ViewHelper.setThrottledClickListener(((CardPreviewBinding) getBinding()).rootCard, new SeatActionHandler(this, 0));
        } else {
            ViewHelper.setThrottledClickListener(((CardPreviewBinding) getBinding()).rootCard, new SeatActionHandler(this, 1));
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return CardPreviewBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void loadData() {
    }

    public final int getSeatIndex() {
        return ((Number) this.seatIndex.getValue()).intValue();
    }
}
