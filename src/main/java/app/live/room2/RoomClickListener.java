/*
 * Handles clicks for the live room fragment, and action picks the behaviour: 0 resets the shared
 * app holder and closes the host activity, while any other value opens the anchor's profile.
 */
package app.live.room2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.events2.AppHolder;
import app.scene.SourceScene;
import app.router.StringUtils;

public final class RoomClickListener implements android.view.View.OnClickListener {


    public final int action;
    public final LiveRoomFragment3 fragment;

    public RoomClickListener(LiveRoomFragment3 fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        LiveRoomFragment3 this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = LiveRoomFragment3.DEFAULT_ORDINAL;
                AppHolder.getInstance().reset();
                // When the fragment is detached, getActivity is null and nothing is closed.
                Activity activity = this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                String str = this$0.anchorId;
                // Navigates only when anchorId is non-empty and digits only. For example "1024"
                // becomes user_id 1024, with index 0 and source LIVE_FINISH; any other value makes
                // the click do nothing.
                if (str != null && str.length() != 0 && TextUtils.isDigitsOnly(str)) {
                    long parseLong = Long.parseLong(str);
                    SourceScene source = SourceScene.LIVE_FINISH;
                    StringUtils.navigate(StringUtils.buildRoute("/user/UserDetailActivity", "user_id", parseLong), "index", 0, "source", source);
                    return;
                }
                return;
        }
    }
}
