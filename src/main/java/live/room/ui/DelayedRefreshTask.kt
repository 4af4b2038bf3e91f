/*
 * Waits six seconds, then asks the presenter to dismiss its popups; cancelling the launching scope
 * during the delay skips the dismissal.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

class DelayedRefreshTask(private val owner: TaskProgressPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(6000L)
        owner.dismissPopups()
    }
}
