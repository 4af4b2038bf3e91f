/*
 * Passes app bar offset changes to one of two static activity handlers chosen by mode: 0 goes to
 * RewardsCenterActivity, and every other value goes to UserDetailActivity.
 */
package app.person.ui;

import com.cb.components.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.UserDetailActivity;

/**
 * AppBar 偏移变化监听器
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BaseActivity host;
    /**
     * The host is cast to the activity type for this mode on each callback, so a host and mode
     * that don't match throw ClassCastException.
     */
    public final int mode;

    public AppBarOffsetListener(BaseActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        switch (mode) {
            case 0:
                RewardsCenterActivity.onAppBarOffsetChanged((RewardsCenterActivity) host, appBarLayout, offset);
                break;
            default:
                UserDetailActivity.onOffsetChanged((UserDetailActivity) host, appBarLayout, offset);
                break;
        }
    }
}
