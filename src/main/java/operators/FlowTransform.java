package operators;

import event.BaseEvent;
import event.ChangeTabEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One Flow class for the typed views of the event bus that MainActivity collects. Kinds 21 and 23
 * pass on only the values that are a ChangeTabEvent or a BaseEvent; kinds 22 and 24 cast each
 * value to that type, so a value of another type fails there.
 */
public final class FlowTransform implements Flow<Object> {
    public final Flow<Object> upstream;
    public final int kind;

    public FlowTransform(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector<Object> downstream = collector;
        Object result = this.upstream.collect((value, cont) -> {
            switch (this.kind) {
                case 21:
                    return value instanceof ChangeTabEvent ? downstream.emit(value, cont) : Unit.INSTANCE;
                case 22:
                    return downstream.emit((ChangeTabEvent) value, cont);
                case 23:
                    return value instanceof BaseEvent ? downstream.emit(value, cont) : Unit.INSTANCE;
                default:
                    return downstream.emit((BaseEvent) value, cont);
            }
        }, continuation);
        return result;
    }
}
