/*
 * Continuation for a suspending CountdownTimer call that keeps its label, result, parent and
 * timestamp across suspensions; on resume it stores the result, sets resumeState's top bit and
 * re-enters owner.invoke with itself.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CountdownTimer owner;
    public int resumeState;
    public CountdownTimer parent;
    public long timestamp;

    public ResumeContinuation(CountdownTimer countdownTimer, Continuation continuation) {
        super(continuation);
        this.owner = countdownTimer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
