/*
 * Loads the presenter's next task in a loop while the scope is active and the fragment is added,
 * and increments the current index after every attempt.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RetryWhileAttachedTask(private val owner: TaskProgressPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && owner.fragment.isAdded) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { TaskProgressPresenter.loadNextTask(owner, scope, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            owner.currentIndex++
        }
    }
}
