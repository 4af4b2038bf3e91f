package app.state.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Initializer of a view model owner lazy: calls the owner producer it wraps. */
public final class FunctionWrapper extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public FunctionWrapper(int kind, Function0 ownerProducer) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return this.ownerProducer.invoke();
    }
}
