package app.dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of an event stream: passes the upstream values through a [SuspendDispatcher] of the
 * given kind, which keeps the values of one event type (odd kinds) or casts them to it (even kinds).
 */
class FlowHelper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SuspendDispatcher(collector, kind))
    }
}
