package flow.core

class CollectContinuation(
    private val flow: Flow,
) {

    suspend fun run() {
        // Suspends until the flow completes, and any exception reaches the caller.
        flow.collect(NoOpCollector)
    }
}
