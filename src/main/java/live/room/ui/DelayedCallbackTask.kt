/*
 * After a one-second delay, resumes the waiting continuation with a fresh placeholder object so
 * the coroutine suspended on it continues; the scope argument is ignored.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

import kotlinx.coroutines.delay

class DelayedCallbackTask(private val callback: CancellableContinuation<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(1000L)
        callback.resume(Any())
    }
}
