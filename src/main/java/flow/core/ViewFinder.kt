package flow.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collecting half of CatchFlow: runs upstream into collector and hands back what upstream
 * threw, so that the caller can handle it. An exception thrown by collector itself (downstream)
 * is not upstream's and is rethrown, and so is the cancellation of the collecting coroutine.
 */
object ViewFinder {

    @JvmStatic
    suspend fun <T> collectCatching(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromDownstream) throw e
            if (e is CancellationException && currentCoroutineContext()[Job]?.isCancelled == true) throw e
            return e
        }
        return null
    }
}
