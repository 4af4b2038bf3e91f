/*
 * Resume frame for a FlowCollector emit that suspended. It saves the resume value in result and
 * sets state's sign bit. It then calls emit again with null and this frame, so the collector
 * continues from its saved state.
 */
package app.live.room2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomRetryContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int state;

    public RoomRetryContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed from a suspension.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
