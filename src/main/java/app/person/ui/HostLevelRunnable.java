package app.person.ui;

import com.sysaro.person.page.HostLevelActivity;

/**
 * Posted by the host level page once the level strip has its data: kind 0 scrolls the strip to
 * the position, any other kind brings the level cards to the level.
 */
public final class HostLevelRunnable implements Runnable {
    public final HostLevelActivity activity;
    public final int value;
    public final int kind;

    public HostLevelRunnable(HostLevelActivity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HostLevelActivity.scrollLevelList(activity, value);
                break;
            default:
                HostLevelActivity.followLevelCard(activity, value);
                break;
        }
    }
}
