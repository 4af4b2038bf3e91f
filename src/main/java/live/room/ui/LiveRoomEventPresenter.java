/*
 * Hosts event fragments supplied by an optional event service, and follows up on the first gift in
 * a live room. On each player status change, the service is asked to add its fragments into two
 * fixed child containers; the call passes the settings view model's tag and hint and whether this
 * user is the anchor. reset removes fragments from those same containers. onCreate registers this
 * presenter on the EventBus, which lets it receive FirstGiftEvent; the first such event launches
 * FreeGiftDialogJob in the fragment's lifecycle scope.
 */
package live.room.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.camera.StringFormatter;
import app.backpack2.CreationExtrasProducer;
import app.live.pk.FragmentStoreLambda;
import app.live.room2.LiveRoomFragment;
import playercore.PlayerController;
import role.LiveRole;
import app.room.SettingsViewModel;
import model.BlackFridayEventConfig;
import com.cb.global.route.provider.ILiveRoomEventService;
import event.FirstGiftEvent;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.Subscribe;

public final class LiveRoomEventPresenter extends LivePanelPresenter {
    public final ViewModelLazy viewModel;
    /**
     * Looked up once from the service registry; when it is null, onStatusChange adds no fragments.
     */
    public final ILiveRoomEventService eventService = (ILiveRoomEventService) StringFormatter.getService(ILiveRoomEventService.class);
    public boolean joined;

    @Override
    public final void observe() {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ViewHelper.registerSubscriber(owner, this);
    }

    @Override
    public final void onStatusChange(PlayerController playerController) {
        ViewModelLazy settingsLazy = this.viewModel;
        // A null tag or hint is replaced with an empty string before it goes into the event
        // config.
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
            // The last config argument is true only for the anchor role; these container ids are
            // the ones reset clears.
            iLiveRoomEventService.addEventFragments(childFragmentManager, new BlackFridayEventConfig(2131362548, 2131362546, tag, hint, liveRoomFragment.role == LiveRole.Anchor));
        }
    }

    @Override
    public final void reset() {
        removeChildFragments(2131362546, 2131362548);
    }

    public LiveRoomEventPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new FragmentStoreLambda(liveRoomFragment, 23), new FragmentStoreLambda(liveRoomFragment, 24), new CreationExtrasProducer(liveRoomFragment, 24));
    }

    @Subscribe
    public final void onEvent(FirstGiftEvent firstGiftEvent) {
        // Handled only once per presenter
        if (this.joined) {
            return;
        }
        this.joined = true;
        // Launched in the fragment's lifecycle scope, so the job is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FreeGiftDialogJob(firstGiftEvent, this, null));
    }
}
