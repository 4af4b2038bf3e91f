package app.person.ui;

import com.sysaro.person.page.UserLevelActivity;

/**
 * Posted by the user level page once the level strip has its data: kind 0 scrolls the strip to
 * the position, any other kind brings the level cards and privileges to the level.
 */
public final class UserLevelRunnable implements Runnable {
    public final UserLevelActivity activity;
    public final int value;
    public final int kind;

    public UserLevelRunnable(UserLevelActivity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                UserLevelActivity.handleLevelScroll(activity, value);
                break;
            default:
                UserLevelActivity.handleFollowChange(activity, value);
                break;
        }
    }
}
