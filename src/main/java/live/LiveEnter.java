package live;

import app.scene.EntranceSource;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a live room as audience: LiveActivity with room_ui_status 1 and the room's anchor and live
 * ids; the entrance source goes along for the enter_live event.
 */
public final class LiveEnter {
    private LiveEnter() {
    }

    public static void enterLive(String anchorId, String liveId, EntranceSource source) {
        ARouter.getInstance().build("/live/LiveActivity").withInt("room_ui_status", 1).withString("anchor_id", anchorId)
                .withString("live_id", liveId).withInt("role", 1).withString("source", source != null ? source.value : null)
                .navigation();
    }
}
