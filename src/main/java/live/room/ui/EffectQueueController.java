/*
 * Queues gift effects for a live room fragment and plays them one at a time. pendingGifts holds
 * waiting GiftPlayItem entries in arrival order. playNextGift takes the head only while playing is
 * false and starts a GiftPreparationJob for it in the fragment's lifecycle scope. The
 * roomViewModel is a SettingsViewModel whose loading data is forwarded to a ViewActionHandler.
 * reset empties the player view, the queue and the playing flag, and sets the view model's
 * loading, error and pending values to null.
 */
package live.room.ui;

import com.cb.effectplayer.EffectPlayerView;

import app.home.feed.ViewActionHandler;
import app.live.databinding.LiveRoomBinding2;
import app.backpack2.CreationExtrasProducer;
import app.live.pk.FragmentStoreLambda;
import app.live.room2.LiveRoomFragment;
import app.room.SettingsViewModel;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EffectQueueController extends LivePanelPresenter {
    public final EffectPlayerView effectView;
    public final ArrayList finishedGifts;
    /**
     * This is a first-in, first-out queue of GiftPlayItem objects: items are removed from index 0
     * only.
     */
    public final ArrayList pendingGifts;
    /**
     * playNextGift checks this flag, so while it is true no further job starts and items stay
     * queued.
     */
    public boolean playing;
    /**
     * The view model is resolved on the first getValue through FragmentStoreLambda kinds 27 and 28
     * and CreationExtrasProducer kind 26, not at construction.
     */
    public final ViewModelLazy roomViewModel;

    public EffectQueueController(EffectPlayerView effectPlayerView, LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.effectView = effectPlayerView;
        this.pendingGifts = new ArrayList();
        this.roomViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new FragmentStoreLambda(liveRoomFragment, 27), new FragmentStoreLambda(liveRoomFragment, 28), new CreationExtrasProducer(liveRoomFragment, 26));
        this.finishedGifts = new ArrayList();
    }

    @Override
    public void observe() {
        ((SettingsViewModel) this.roomViewModel.getValue()).loading.observe(this.fragment, new androidx.lifecycle.i0_2(12, new ViewActionHandler(this, 19)));
    }

    public final void playNextGift() {
        // Returning early when busy or empty means the method can be called after every enqueue or
        // finish without starting a second effect.
        if (this.playing || this.pendingGifts.isEmpty()) {
            return;
        }
        // The item leaves the queue before the job is launched, so a reset during preparation does
        // not see it in pendingGifts.
        GiftPlayItem giftPlayItem = (GiftPlayItem) this.pendingGifts.remove(0);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftPreparationJob(this, giftPlayItem, null));
    }

    @Override
    public void reset() {
        // The player view is taken from the fragment's current binding rather than the effectView
        // field.
        EffectPlayerView effectPlayerView = ((LiveRoomBinding2) this.fragment.getBinding()).effectView;
        effectPlayerView.getPendingRequests().clear();
        effectPlayerView.removeAllViews();
        this.pendingGifts.clear();
        this.playing = false;
        SettingsViewModel value = (SettingsViewModel) this.roomViewModel.getValue();
        // The three values are set to null so that observers of the view model see no state from
        // the previous room.
        value.loadingMutable.setValue(null);
        value.errorMutable.setValue(null);
        value.pendingMutable.setValue(null);
    }
}
