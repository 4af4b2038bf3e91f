/*
 * Drives audience playback for a live room across its lifecycle. On entering a room it notifies
 * stream listeners that it is connecting, joins the room's chat channel and opens the CDN stream.
 * The LiveStreamListener then reports the connection back and sets the connected flag that the
 * retry callback reads. Bus events switch the preview between the CDN player and a seat-based user
 * stream. The listener is added to a shared callback list in observe and removed in onDestroy, so
 * those two calls must stay paired.
 */
package live.room.ui;

import android.view.TextureView;
import android.widget.FrameLayout;

import com.cb.httpworker.response.room.RoomInfo;
import com.cb.im.sdk.base.ChatRoomService;
import com.cb.rtc.sdk.CBPreviewView;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.JoinFragment;
import app.events2.AppHolder;
import app.home.feed.ViewActionHandler;
import app.live.databinding.LiveRoomBinding2;
import app.backpack2.CreationExtrasProducer;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.room.StatusViewModel;
import router.ArouterRouter;
import app.scene.SeatState;
import locator.ServiceLocator;
import app.signal.StreamService;
import app.signal.UserService;
import app.ui.animation.DeferredTask;
import app.view.ViewProvider;
import event.SeatChangedEvent;
import event.VideoChatSwitchToCDNEvent;
import live.room.status.StatusResult;
import playercore.MediaSource;
import live.stream.StreamStateListener;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.greenrobot.eventbus.Subscribe;

public final class LiveRoomPresenter extends LivePanelPresenter {
    public ViewProvider config;
    public boolean connected;
    /**
     * The last stream address from room info, kept so a switch back to CDN can play it again; it
     * stays empty until a room is entered.
     */
    public String streamUrl;
    public final ViewModelLazy viewModel;
    public final JoinFragment scrollRunnable;
    public final DeferredTask sessionListener;
    public final LiveStreamListener streamListener;

    public LiveRoomPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.streamUrl = "";
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        ViewModelProvider factory = new ViewModelProvider(liveRoomFragment, 3);
        CreationExtrasProducer store = new CreationExtrasProducer(liveRoomFragment, 29);
        ViewModelProvider storeFactory = new ViewModelProvider(liveRoomFragment, 4);
        // The status view model is created lazily on the first getValue, which onResume performs.
        this.viewModel = new ViewModelLazy(viewModelClass, factory, storeFactory, store);
        this.scrollRunnable = new JoinFragment(23, this, liveRoomFragment);
        this.sessionListener = new DeferredTask(this, 13);
        this.streamListener = new LiveStreamListener(this, liveRoomFragment);
    }

    @Override
    public final void observe() {
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.get().audienceCallbacks.add(this.streamListener);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ViewHelper.registerSubscriber(owner, this);
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo) {
        // A private room that is not paid only notifies the room callbacks and returns, so no chat
        // join and no playback happen.
        if (roomInfo.isPrivate() && !roomInfo.isPrivatePay()) {
            LiveRoomHelper.defaultConfig.getClass();
            AppHolder.get().notifyRoomCallbacks(new ViewActionHandler(roomInfo, 21));
            return;
        }
        String streamUrl = roomInfo.getStreamUrl();
        if (streamUrl == null) {
            streamUrl = "";
        }
        this.streamUrl = streamUrl;
        LiveRoomHelper.defaultConfig.getClass();
        StreamService streamService = AppHolder.get().getStreamService();
        CopyOnWriteArrayList copyOnWriteArrayList = AppHolder.get().audienceCallbacks;
        // Each registered listener hears CONNECTING before the chat join and before the player
        // opens.
        if (!copyOnWriteArrayList.isEmpty()) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                ((StreamStateListener) it.next()).onStateChanged(StatusResult.CONNECTING, "connecting");
            }
        }
        LiveRoomHelper helper = AppHolder.get();
        String channelId = roomInfo.getChannelId();
        // A missing channel id becomes an empty channel name, which is still handed to the chat
        // observer and to the chat join.
        helper.channelName = channelId != null ? channelId : "";
        ((RoomUserUpdateListener) helper.chatObserverLazy.getValue()).liveId = helper.channelName;
        ((ChatRoomService) ServiceLocator.get(ChatRoomService.class)).joinChatRoom(helper.channelName, -1, new ArouterRouter(0));
        // While a rejoin is pending the chat join still runs, but the player is not opened.
        if (AppHolder.get().rejoinPending) {
            return;
        }
        MediaSource mediaSource = new MediaSource(roomInfo.getStreamUrl());
        int result = streamService.player.open(mediaSource);
        // Any non-zero start result is dispatched as a FailureCallback.
        if (result != 0) {
            AppHolder.get().notifyStream(new FailureCallback(result, 0));
        }
    }

    @Override
    public final void onPrepare() {
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.get().getStreamService().stop();
    }

    @Override
    public final void reset() {
        CBPreviewView cBPreviewView = ((LiveRoomBinding2) this.fragment.getBinding()).previewTwo;
        TextureView textureView = cBPreviewView.textureView;
        cBPreviewView.removeView(textureView);
        // Re-adding the texture view with match-parent width and height (-1, -1) resets its size.
        // Clearing connected lets a later retry run the connected path again.
        cBPreviewView.addView(textureView, new FrameLayout.LayoutParams(-1, -1));
        this.connected = false;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.get().audienceCallbacks.remove(this.streamListener);
    }

    @Subscribe
    public final void onEvent(VideoChatSwitchToCDNEvent videoChatSwitchToCDNEvent) {
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.get().getStreamService().setPreview(((LiveRoomBinding2) this.fragment.getBinding()).previewTwo);
        // A switch that comes from a block only restores the preview; otherwise the stored stream
        // address is played again.
        if (videoChatSwitchToCDNEvent.fromBlock) {
            return;
        }
        AppHolder.get().getStreamService().play(new MediaSource(this.streamUrl));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The preview is reattached only while the seat state is IDLE; in other states the preview
        // is left as it is.
        if (((StatusViewModel) this.viewModel.getValue()).state.getValue() == SeatState.IDLE) {
            LiveRoomHelper.defaultConfig.getClass();
            AppHolder.get().getStreamService().setPreview(((LiveRoomBinding2) this.fragment.getBinding()).previewTwo);
        }
    }

    @Subscribe
    public final void onEvent(SeatChangedEvent seatChangedEvent) {
        LiveRoomHelper.defaultConfig.getClass();
        UserService userService = AppHolder.get().getUserService();
        // The CDN preview is detached and its stream stopped before the host's user stream starts
        // on the same preview view. A missing host id is passed on as an empty string.
        AppHolder.get().getStreamService().setPreview(null);
        AppHolder.get().getStreamService().stop();
        String str = AppHolder.get().hostId;
        if (str == null) {
            str = "";
        }
        userService.startPlay(str, new PlayerRetryCallback(this), ((LiveRoomBinding2) this.fragment.getBinding()).previewTwo);
    }
}
