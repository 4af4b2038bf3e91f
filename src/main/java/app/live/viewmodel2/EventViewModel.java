package app.live.viewmodel2;

import androidx.lifecycle.c0_2;

import app.events.HomeViewHolder;
import app.gift.intent.ExchangeCoin;
import app.gift.intent.GetBalance;
import app.gift.intent.GetPointRation;
import app.ui.base.ObserverRegistry;
import app.upload.BalanceStore;

public final class EventViewModel extends ObserverRegistry {

    public final BalanceStore balanceStore = new BalanceStore();

    /**
     * GetBalance is accepted but starts nothing; events of any other unlisted type are ignored.
     */
    public final void onEvent(HomeViewHolder homeViewHolder) {
        if (homeViewHolder instanceof GetBalance) {
            // a balance request starts no work here
        } else if (homeViewHolder instanceof GetPointRation) {
            o4.k_2.n(c0_2.e(this), null, new PointRationLoader(this, null), 3);
        } else if (homeViewHolder instanceof ExchangeCoin) {
            // The exchange amount comes from the event itself.
            o4.k_2.n(c0_2.e(this), null, new FetchStatusJob(this, ((ExchangeCoin) homeViewHolder).amount, null), 3);
        }
    }
}
