/*
 * Collects upstream into the given collector; when ViewFinder.collectCatching returns a cause, the
 * handler gets that same collector and the cause, so it can emit fallback values.
 */
package flow.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlow(
    private val upstream: Flow<Any?>,
    private val upstreamField: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cause = ViewFinder.collectCatching(upstream, collector)
        if (cause != null) {
            upstreamField(collector, cause)
        }
    }
}
