/*
 * A presenter whose only work is observe, which launches GameOpenStatusJob in the fragment's
 * lifecycle scope; that scope cancels the job when the fragment's lifecycle is destroyed.
 */
package live.room.ui;

import app.live.room2.LiveRoomFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RoomStartController extends LivePanelPresenter {
    public RoomStartController(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
    }

    @Override
    public void observe() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameOpenStatusJob(this, null));
    }
}
