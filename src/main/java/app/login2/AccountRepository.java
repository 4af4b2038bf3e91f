package app.login2;

import androidx.lifecycle.ViewModel;

import app.upload.SettingsHolder;

/**
 * View model of the change-password screen: its account calls go through accountSettings.
 */
public final class AccountRepository extends ViewModel {
    public final SettingsHolder accountSettings = new SettingsHolder();
}
