/*
 * Routes clicks on SettingActivity rows to its static handlers by mode, passing both the activity
 * and the clicked view.
 */
package app.person.ui;

import com.sysaro.person.page.SettingActivity;

/**
 * 设置页点击监听器
 */
public final class SettingClickListener implements android.view.View.OnClickListener {
    public final SettingActivity activity;
    /**
     * Values 0 to 3 select language, account security, black list and upgrade, in that order.
     */
    public final int mode;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                SettingActivity.openLanguage(activity, view);
                break;
            case 1:
                SettingActivity.openAccountSecurity(activity, view);
                break;
            case 2:
                SettingActivity.openBlackList(activity, view);
                break;
            case 3:
                SettingActivity.onUpgradeClick(activity, view);
                break;
            // Mode 4, and any value above 3 or below 0, falls through to the logout handler.
            default:
                SettingActivity.onLogoutClick(activity, view);
                break;
        }
    }
}
