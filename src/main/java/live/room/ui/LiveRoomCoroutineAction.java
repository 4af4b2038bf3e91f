/*
 * Zero-argument callback for a LiveRoomFragment whose stepId fixes what invoke does. Step 0 builds
 * a GrabRecordAdapter. Steps 1 and 2 run side effects through runAction. Steps 3–8 and the default
 * each build a presenter bound to the fragment, some with extra setup. Callers get either the
 * built object or Unit.
 */
package live.room.ui;

import app.chat3.StopFloatChatAction;

import app.events2.AppHolder;
import app.live.adapter.GrabRecordAdapter;
import app.live.databinding.LiveRoomBinding2;
import app.scene.RoomExitReason;
import app.live.room2.LiveRoomFragment;
import app.live.room.LiveRoomHelper;
import live.room.join.JoinMode;
import live.room.state.RoomState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveRoomCoroutineAction extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke, and steps 1 and 2 are passed on to runAction.
     */
    public final int stepId;
    public final LiveRoomFragment host;

    public LiveRoomCoroutineAction(LiveRoomFragment host, int i) {
        super(0);
        this.stepId = i;
        this.host = host;
    }

    /**
     * Step 1 leaves the room as blocked. Every other step rejoins with the normal join mode; from
     * invoke only step 2 gets here.
     */
    public final void runAction() {
        int step = this.stepId;
        LiveRoomFragment room = this.host;
        switch (step) {
            case 1:
                room.exitRoom(RoomExitReason.BLOCK);
                // Moves to the next feed; global room state is reset to Idle only when there is
                // none left.
                if (!room.getHomeViewModel().selectNextFeed()) {
                    LiveRoomHelper.defaultConfig.getClass();
                    // The status is set to Idle before the connection-change notification, so
                    // anything reacting to it already sees the idle state.
                    AppHolder.getInstance().roomStatus = RoomState.Idle;
                    AppHolder.getInstance().notifyConnectionChange(false, "");
                }
                return;
            default:
                room.handleJoinResult(JoinMode.NORMAL);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int step = this.stepId;
        LiveRoomFragment room = this.host;
        switch (step) {
            case 0:
                return new GrabRecordAdapter(room.requireContext());
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                return new LiveRoomMessagePresenter(room);
            case 4:
                return new LiveRoomEventPresenter(room);
            case 5:
                LiveRoomBinding2 liveRoomBinding2 = (LiveRoomBinding2) room.getBinding();
                return new EffectQueueController(liveRoomBinding2.effectView, room);
            case 6: {
                AnchorPanelPresenter anchorPresenter = new AnchorPanelPresenter(room);
                // The anchor presenter is returned already marked active.
                anchorPresenter.active = true;
                return anchorPresenter;
            }
            case 7: {
                NoOpRoomPresenter noOpRoomPresenter = new NoOpRoomPresenter(room);
                // The stop-float-chat work runs in the fragment's lifecycle scope and is not
                // awaited, so the presenter is returned at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(room), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopFloatChatAction(2, null));
                return noOpRoomPresenter;
            }
            case 8:
                return new TaskProgressPresenter(room);
            default:
                // Covers step 9 and any value not listed above.
                return new RoomInfoPresenter(room);
        }
    }
}
