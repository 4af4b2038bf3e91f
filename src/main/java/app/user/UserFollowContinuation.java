/*
 * Continuation used while dispatcher.emit is suspended: invokeSuspend saves the resumed outcome in
 * result, sets the top bit of flags and re-enters emit with this frame.
 */
package app.user;

import app.person.ui.EventDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class UserFollowContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final EventDispatcher dispatcher;

    public UserFollowContinuation(EventDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.flags |= Integer.MIN_VALUE;
        // null goes in as the emitted value, and the outcome is read from this frame's result
        // field.
        return dispatcher.emit(null, this);
    }
}
