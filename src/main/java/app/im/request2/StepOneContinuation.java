/*
 * A saved frame for FriendsViewModel.loadData. On resume it stores the result, sets the sign bit
 * of labelBits and calls loadData again with a null argument and this frame.
 */
package app.im.request2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    /**
     * result holds the value or failure that the suspended call was resumed with.
     */
    public Object result;
    public int labelBits;
    public final FriendsViewModel owner;
    public FriendsViewModel stepState;

    public StepOneContinuation(FriendsViewModel friendsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = friendsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadData(null, this);
    }
}
