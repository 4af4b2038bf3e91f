package app.person.ui;

import app.dispatch.SuspendDispatcher;

/**
 * Keeps the resumed value and state label for one suspended call into flow.dispatch. q re-enters
 * dispatch with itself.
 */
public final class FlowEmitContinuation extends gb.c_2 {
    public final SuspendDispatcher flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(SuspendDispatcher suspendDispatcher, eb.f_2 continuation) {
        super(continuation);
        this.flow = suspendDispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.flow.dispatch(null, this);
    }
}
