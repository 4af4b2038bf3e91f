/*
 * Callbacks that act on a StatusCallback for one LiveRoomHelper, and the variant given at
 * construction picks the behaviour. Variants 0 and 1 go through publish, which reports SUCCESS and
 * binds the room's stream service to the callback; variant 1 also queues a current-audience
 * request for the room's live id. Every other variant treats the callback as a
 * BannerStatusListener, closes the create-room screen if it is showing, shows the room layout
 * again and reports CONNECTING.
 */
package app.live.room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.live.databinding.LiveRoomBinding2;
import app.live.room2.LiveRoomFragment;
import live.room.callback.StatusCallback;
import live.room.status.StatusResult;
import com.sysaro.live.LiveActivity;
import com.sysaro.live.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.room.ui.BannerStatusListener;
import live.room.ui.CurrentAudienceRequest;
import androidx.fragment.app.FragmentTransaction;

public final class RoomActionHandler extends Lambda implements Function1 {

    public final int variant;

    public final LiveRoomHelper room;

    public RoomActionHandler(LiveRoomHelper liveRoomHelper, int variant) {
        super(1);
        this.variant = variant;
        this.room = liveRoomHelper;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                publish((StatusCallback) arg);
                return Unit.INSTANCE;
            case 1:
                publish((StatusCallback) arg);
                return Unit.INSTANCE;
            default:
                StatusCallback statusContext = (StatusCallback) arg;
                this.room.getUserService();
                // Variants above 1 need a BannerStatusListener here; any other StatusCallback
                // fails this cast with a ClassCastException.
                BannerStatusListener bannerStatusListener = (BannerStatusListener) statusContext;
                LiveRoomFragment liveRoomFragment = bannerStatusListener.host;
                // A detached fragment yields null, which fails the instanceof test and leaves the
                // create screen.
                FragmentActivity activity = liveRoomFragment.getActivity();
                if (activity instanceof LiveActivity) {
                    FragmentActivity fragmentActivity = (LiveActivity) activity;
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    // The room is created: the create screen over it is removed when present. The
                    // layout reset below runs either way.
                    Fragment pkFragment = fragmentManager.findFragmentById(R.id.create_live_room_container);
                    if (pkFragment != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                        backStackRecord.remove(pkFragment);
                        // commitAllowingStateLoss lets the removal go through after the activity
                        // has saved its state, where a plain commit would throw; the removal may
                        // then be lost when that state is restored.
                        backStackRecord.commitAllowingStateLoss();
                    }
                }
                ((LiveRoomBinding2) liveRoomFragment.getBinding()).lowerLayout.setVisibility(0);
                liveRoomFragment.restoreLayout();
                bannerStatusListener.onStatusChanged(StatusResult.CONNECTING, "connecting");
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 sends the plain success message. Variant 1, or any other variant that reaches
     * here, sends the resume message and then the audience request.
     */
    public final void publish(StatusCallback roomPublisher) {
        switch (this.variant) {
            case 0:
                roomPublisher.onStatusChanged(StatusResult.SUCCESS, "success");
                roomPublisher.bindStreamService(this.room.getStreamService());
                break;
            default:
                roomPublisher.onStatusChanged(StatusResult.SUCCESS, "resumeLive success");
                roomPublisher.bindStreamService(this.room.getStreamService());
                LiveRoomHelper liveRoomHelper = this.room;
                String liveId = liveRoomHelper.liveId;
                // A null or empty live id queues nothing, so the audience request is skipped
                // without error; otherwise the request is offered to the data-sync worker's
                // pendingUpdates queue.
                if (liveId != null && liveId.length() != 0) {
                    liveRoomHelper.getDataSyncWorker().pendingUpdates.offer(new CurrentAudienceRequest(liveId));
                    break;
                }
                break;
        }
    }
}
