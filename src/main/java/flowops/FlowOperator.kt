package flowops

import event.BaseEvent
import event.PaySuccessEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of an event stream. Odd kinds keep the values of one event type, even kinds cast to it
 * (a wrong type ends the collection): 3 and 4 PaySuccessEvent, 19 and 20 BaseEvent.
 */
class FlowOperator(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                3 -> if (value is PaySuccessEvent) collector.emit(value)
                4 -> collector.emit(value as PaySuccessEvent)
                19 -> if (value is BaseEvent) collector.emit(value)
                20 -> collector.emit(value as BaseEvent)
                else -> throw IllegalStateException("unknown kind $kind")
            }
        }
    }
}
