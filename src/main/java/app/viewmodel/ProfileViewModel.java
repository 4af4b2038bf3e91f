/*
 * ViewModel that holds a LiveData result and fills it by starting ProfileLoadAction as a coroutine
 * in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.upload.ApiClient;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel extends ViewModel {
    public final MutableLiveData mutableResult = new MutableLiveData();
    /**
     * result and mutableResult are one object; load starts ProfileLoadAction through
     * BuildersKt.launch.
     */
    public final MutableLiveData result = mutableResult;
    public final ApiClient eventChannel = new ApiClient();

    public final void load() {
        // Each call launches a new coroutine without checking for one already running. The empty
        // context adds nothing, so the scope's own dispatcher is used.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoadAction(this));
    }
}
