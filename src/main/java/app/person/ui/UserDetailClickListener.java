/*
 * Sends clicks in UserDetailActivity to its static handlers: mode 0 goes to the back handler, and
 * any other mode to the copy-ID handler. Each call passes the activity and the clicked view.
 */
package app.person.ui;

import com.sysaro.person.page.UserDetailActivity;

/**
 * 用户详情点击监听器
 */
public final class UserDetailClickListener implements android.view.View.OnClickListener {
    public final UserDetailActivity activity;
    public final int mode;

    public UserDetailClickListener(UserDetailActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                UserDetailActivity.onBackClick(activity, view);
                break;
            default:
                UserDetailActivity.onCopyIdClick(activity, view);
                break;
        }
    }

}
