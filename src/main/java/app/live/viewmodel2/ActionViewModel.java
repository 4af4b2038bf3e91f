package app.live.viewmodel2;

import androidx.lifecycle.H_2;
import androidx.lifecycle.c0_2;

import app.events.HomeViewHolder;
import app.ui.base.ObserverRegistry;
import app.upload.RoomService;

public final class ActionViewModel extends ObserverRegistry {

    public final RoomService roomService = new RoomService();

    /**
     * mutableState and state are the same instance.
     */
    public final H_2 mutableState;

    public final H_2 state;

    public ActionViewModel() {
        H_2 liveData = new H_2();
        this.mutableState = liveData;
        this.state = liveData;
    }

    /**
     * Any event, whatever its type, starts FetchBalanceAction in the view model scope; the
     * argument is not read.
     */
    public final void onEvent(HomeViewHolder homeViewHolder) {
        o4.k_2.n(c0_2.e(this), null, new FetchBalanceAction(this, null), 3);
    }
}
