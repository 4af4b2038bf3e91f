package app.popup

import app.person.ui.request
import com.cb.httpworker.response.profile.Balance
import kotlinx.coroutines.CoroutineScope
import session.UserSession
import kotlin.coroutines.Continuation

/**
 * Runs when the first-recharge success popup opens: reloads the user's balance and stores the coins
 * under personal_info "balance", where the gift panel reads them. A failed load keeps the stored
 * balance.
 */
class RechargeSuccessCoroutine(
    private val fragment: RechargeSuccessFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = fragment.tracker
        val response = tracker.request<Balance> { tracker.getUserProfileApi().getBalance() }
        val balance = response.data as Balance? ?: return
        UserSession.getInstance().personalInfo.put("balance", balance.coinBalance)
    }
}
