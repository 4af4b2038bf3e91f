package app.launcher;

import android.os.Parcelable;

import app.scene.EntranceSource;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a live room as audience together with the feed list around it, so that the room screen
 * can swipe to the neighbouring rooms (the float window reopens its room this way).
 */
public final class FloatWindowLauncher {
    public static final FloatWindowLauncher INSTANCE = new FloatWindowLauncher();

    private FloatWindowLauncher() {
    }

    /**
     * LiveActivity with room_ui_status 1 for anchorId and liveId, the feeds to swipe through and
     * the entrance source. Bits of defaults leave an argument out: 16 page (the page the feeds
     * came from), 32 create (the room just created), 64 listSource (the feed tab's value).
     */
    public static void openLiveRoom(FloatWindowLauncher launcher, String anchorId, String liveId, List feeds,
            EntranceSource source, int page, Parcelable create, int listSource, int defaults) {
        Postcard postcard = ARouter.getInstance().build("/live/LiveActivity").withInt("room_ui_status", 1)
                .withString("anchor_id", anchorId).withString("live_id", liveId).withInt("role", 1)
                .withString("source", source != null ? source.value : null);
        if (feeds != null) {
            postcard.withParcelableArrayList("feeds", new ArrayList<Parcelable>((List<Parcelable>) feeds));
        }
        if ((defaults & 16) == 0) {
            postcard.withInt("page", page);
        }
        if ((defaults & 32) == 0 && create != null) {
            postcard.withParcelable("create", create);
        }
        if ((defaults & 64) == 0) {
            postcard.withInt("live_list_source", listSource);
        }
        postcard.navigation();
    }
}
