package flow.core

import kotlinx.coroutines.flow.FlowCollector

// Drops values while the predicate holds, then forwards every value
class FilterFlow(
    private val config: FilterConfig,
    private val upstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (config.done) upstream.emit(value)
        else if (!predicate(value)) {
            // After the first value that fails the predicate, done stays true and the predicate is
            // never called again.
            config.done = true
            upstream.emit(value)
        }
    }
}
