/*
 * Only exceptions from downstream.emit are captured; the holder keeps the latest one and the same
 * exception still propagates to the emitter.
 */
package flow.core

import kotlinx.coroutines.flow.FlowCollector

// Records an exception thrown downstream before rethrowing it
class SafeCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHolder: ErrorHolder,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.error = e
            throw e
        }
    }
}
