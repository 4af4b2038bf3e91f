/*
 * Runs the flow to completion, passing each value to NoOpCollector.
 */
package flow.core

import kotlinx.coroutines.flow.Flow

class CollectContinuation(
    private val flow: Flow<Any?>,
) {

    suspend fun run() {
        flow.collect(NoOpCollector)
    }
}
