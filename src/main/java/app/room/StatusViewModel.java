/*
 * Tracks seat status for a live room with LiveData for loading, readiness, seat state and a count,
 * plus a SeatApiHolder for requests. runAction launches UserRoleRequestAlt on the view-model
 * scope. observeWithMode attaches a UiActionHandler to one of the shared helper's seat LiveData.
 */
package app.room;

import androidx.lifecycle.i0_2;

import androidx.lifecycle.ViewModel;

import app.live.databinding.CardPreviewBinding;

import app.events2.AppHolder;

import app.live.room.LiveRoomHelper;

import api2.SeatApiHolder;

import app.scene.SeatState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.UiActionHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatusViewModel extends ViewModel {
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isReady = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData state = new MutableLiveData(SeatState.IDLE);
    public final SeatApiHolder requestQueue = new SeatApiHolder();
    public final MutableLiveData count = new MutableLiveData(0);
    public long startTime;
    public int retryCount;

    /**
     * Returns at once after launching. The mode and onSuccess are handed to UserRoleRequestAlt
     * together with this view model.
     */
    public final void runAction(int mode, Function1 onSuccess) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserRoleRequestAlt(this, mode, onSuccess, null));
    }

    public final void setState(SeatState value) {
        // Uses setValue, so callers must be on the main thread.
        state.setValue(value);
    }

    public static void observeWithMode(
            LifecycleOwner owner, CardPreviewBinding binding, int mode) {
        LiveRoomHelper helper = AppHolder.getInstance();
        // Mode 1 selects primarySeatData. Any other value, such as 0 or 2, selects
        // secondarySeatData.
        LiveData target = mode == 1 ? helper.primarySeatData : helper.secondarySeatData;
        // The observer is tied to the owner's lifecycle and is removed when the owner is
        // destroyed. Each call adds one more observer.
        target.observe(
                owner,
                new i0_2(6, new UiActionHandler(20, helper, binding)));
    }
}
