/*
 * Suspend block that emits the value passed to its constructor into EventBus.sharedFlow each time
 * it is invoked.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class SourceCollector(private val value: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.sharedFlow.emit(value)
    }
}
