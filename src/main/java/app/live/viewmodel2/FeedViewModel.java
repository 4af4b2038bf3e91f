package app.live.viewmodel2;

import androidx.lifecycle.c0_2;

import app.gift.intent.WithDraw;
import app.ui.base.ObserverRegistry;
import app.upload.RemoteHolder;

public final class FeedViewModel extends ObserverRegistry {

    public final RemoteHolder stateStore = new RemoteHolder();

    /**
     * Each WithDraw event starts its own loader; earlier loaders are not cancelled.
     */
    public final void onEvent(WithDraw event) {
        o4.k_2.n(c0_2.e(this), null, new WithdrawListLoader(this, event, null), 3);
    }
}
