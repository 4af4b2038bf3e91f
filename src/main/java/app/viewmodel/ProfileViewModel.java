package app.viewmodel;

import androidx.lifecycle.H_2;
import androidx.lifecycle.c0_2;

import app.ui.base.BaseViewModel;

import app.upload.ApiClient;

import async.CoroutineLauncher;

public final class ProfileViewModel extends BaseViewModel {
    public final H_2 mutableResult = new H_2();
    /**
     * result and mutableResult are one object; load starts ProfileLoadAction through
     * CoroutineLauncher.
     */
    public final H_2 result = mutableResult;
    public final ApiClient eventChannel = new ApiClient();

    public final void load() {
        CoroutineLauncher.launch(c0_2.e(this), null, new ProfileLoadAction(this, null), 3);
    }
}
