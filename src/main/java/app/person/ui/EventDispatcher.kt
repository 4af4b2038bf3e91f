/*
 * Wraps a FlowCollector and forwards each value to it as one of four event types, chosen by the
 * integer kind.
 */
package app.person.ui

import app.sync.ProfileSyncEvent
import event.GiftAnimationEvent
import event.PaySuccessEvent
import event.ProfileVisitEvent
import kotlinx.coroutines.flow.FlowCollector

class EventDispatcher(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Odd kinds only pass matching events on; the others cast every value.
        when (kind) {
            // A null or mismatched value throws here, as in kinds 2 and 4. Any kind outside 0 to 5
            // reaches the else branch and is cast to GiftAnimationEvent.
            0 -> delegate.emit(value as ProfileSyncEvent)
            1 -> if (value is ProfileVisitEvent) delegate.emit(value)
            2 -> delegate.emit(value as ProfileVisitEvent)
            3 -> if (value is PaySuccessEvent) delegate.emit(value)
            4 -> delegate.emit(value as PaySuccessEvent)
            5 -> if (value is GiftAnimationEvent) delegate.emit(value)
            else -> delegate.emit(value as GiftAnimationEvent)
        }
    }
}
