/*
 * Holds a RoomService and a LiveData that FetchBalanceAction can fill. Each onEvent call launches
 * that action in the view model scope, whatever intent it receives.
 */
package app.live.viewmodel2;

import app.events.WalletIntent;
import app.ui.base.ObserverRegistry;
import app.upload.RoomService;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionViewModel extends ObserverRegistry {

    public final RoomService roomService = new RoomService();

    public final MutableLiveData mutableState;

    /**
     * state is the same object as mutableState and is the reference handed to observers.
     */
    public final MutableLiveData state;

    public ActionViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
    }

    public final void onEvent(WalletIntent homeViewHolder) {
        // The job is cancelled with the view model scope when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBalanceAction(this, null));
    }
}
