package live.room.ui;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a second suspending call in SuspendDispatcher.emit. Resuming passes this
 * object back.
 */
public final class SecondSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public SecondSuspendContinuation(SuspendDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
