package flow.core

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow only for its effects: every value is dropped. */
object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
