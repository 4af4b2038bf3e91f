package flow.core

class CatchFlow(
    private val upstream: Flow,
    private val upstreamField: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cause = ViewFinder.collectCatching(upstream, collector)
        // The handler runs only for a reported cause and may emit through the same collector.
        if (cause != null) {
            upstreamField(collector, cause)
        }
    }
}
