package androidx.recyclerview.widget;

import com.sysaro.person.page.HostLevelActivity;
import com.sysaro.person.page.UserLevelActivity;

/**
 * Scroll listener of the level pages' arc strip, chosen by kind: once the strip comes to rest,
 * the level in the centre slot (the strip lists levels from 0, so its position is the level) is
 * followed by the level cards; kind 2 on the host level page, any other kind on the user level
 * page.
 */
public final class u_2 extends RecyclerView.OnScrollListener {
    public final Object activity;
    public final int kind;

    public u_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        switch (kind) {
            case 2: {
                HostLevelActivity host = (HostLevelActivity) activity;
                int level = host.curvedLayoutManager.getCenterItemPosition();
                if (level != -1) {
                    HostLevelActivity.followLevelCard(host, level);
                }
                return;
            }
            default: {
                UserLevelActivity user = (UserLevelActivity) activity;
                int level = user.curvedLayoutManager.getCenterItemPosition();
                if (level != -1) {
                    UserLevelActivity.handleFollowChange(user, level);
                }
                return;
            }
        }
    }
}
