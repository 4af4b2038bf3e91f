/*
 * Dispatches wallet intents: GetPointRation launches PointRationLoader and ExchangeCoin launches
 * FetchStatusJob, both in the view model scope. messageBus is an ItemSectionView created together
 * with the model.
 */
package app.live.viewmodel2;

import app.events.WalletIntent;
import app.gift.intent.ExchangeCoin;
import app.gift.intent.GetBalance;
import app.gift.intent.GetPointRation;
import app.ui.base.ObserverRegistry;
import app.upload.ItemSectionView;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventViewModel extends ObserverRegistry {

    public final ItemSectionView messageBus = new ItemSectionView();

    /**
     * Intents other than the three types checked are ignored.
     */
    public final void onAction(WalletIntent homeViewHolder) {
        if (homeViewHolder instanceof GetBalance) {
            // a balance request starts no work here
        } else if (homeViewHolder instanceof GetPointRation) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointRationLoader(this, null));
        } else if (homeViewHolder instanceof ExchangeCoin) {
            // The point value is read at dispatch time and handed to the job.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(this, ((ExchangeCoin) homeViewHolder).point, null));
        }
    }
}
