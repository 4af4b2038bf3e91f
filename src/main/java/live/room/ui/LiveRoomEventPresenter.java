package live.room.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k0_2;

import app.camera.StringFormatter;
import app.live.event.StoreLambda;
import app.live.pk.FragmentStoreLambda;
import app.live.room2.LiveRoomFragment;
import app.player.PlayerController;
import app.role.LiveRole;
import app.room.SettingsViewModel;
import app.roomevent.RoomEventParams;
import com.cb.global.route.provider.ILiveRoomEventService;
import dc.k_2;
import event.FirstGiftEvent;
import ob.v_2;

public final class LiveRoomEventPresenter extends LivePanelPresenter {
    public final k0_2 viewModel;
    /**
     * May be null; onStatusChange then does nothing.
     */
    public final ILiveRoomEventService eventService = (ILiveRoomEventService) StringFormatter.getService(ILiveRoomEventService.class);
    public boolean joined;

    @Override
    public final void observe() {
    }

    @Override
    public final void register(LifecycleOwner owner) {
        ViewHelper.registerSubscriber(owner, this);
    }

    @Override
    public final void onStatusChange(PlayerController playerController) {
        k0_2 settingsLazy = this.viewModel;
        // A null tag or hint is passed on as "".
        String tag = ((SettingsViewModel) settingsLazy.getValue()).tag;
        if (tag == null) {
            tag = "";
        }
        String hint = ((SettingsViewModel) settingsLazy.getValue()).hint;
        if (hint == null) {
            hint = "";
        }
        ILiveRoomEventService iLiveRoomEventService = this.eventService;
        if (iLiveRoomEventService != null) {
            LiveRoomFragment liveRoomFragment = this.fragment;
            FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
            // The two container ids here are the same ones reset() clears. The last flag is true
            // only for the anchor role.
            iLiveRoomEventService.onRoomMessage(childFragmentManager, new RoomEventParams(2131362548, 2131362546, tag, hint, liveRoomFragment.role == LiveRole.Anchor));
        }
    }

    @Override
    public final void reset() {
        removeChildFragments(2131362546, 2131362548);
    }

    public LiveRoomEventPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.viewModel = new k0_2(v_2.a(SettingsViewModel.class), new FragmentStoreLambda(liveRoomFragment, 23), new FragmentStoreLambda(liveRoomFragment, 24), new StoreLambda(liveRoomFragment, 24));
    }

    @k_2
    public final void onEvent(FirstGiftEvent firstGiftEvent) {
        // Handled only once per presenter
        if (this.joined) {
            return;
        }
        // Set before the job starts, so a second event arriving while it runs is ignored. reset()
        // does not clear it.
        this.joined = true;
        o4.k_2.n(E.g_2.h(this.fragment), null, new FreeGiftDialogJob(firstGiftEvent, this, null), 3);
    }
}
