/*
 * Saved resumption state for the loader's suspending getConversationInfo. On resumption it stores
 * the delivered value, sets the resumed flag and re-enters that function with itself, so the
 * function carries on from the recorded label.
 */
package app.live.jojo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ConversationInfoContinuation extends ContinuationImpl {

    /**
     * Value delivered on resumption, kept here for the loader to read when it re-enters.
     */
    public Object result;

    public int label;

    public final ConversationInfoLoader loader;

    public ConversationInfoContinuation(ConversationInfoLoader conversationInfoLoader, Continuation continuation) {
        super(continuation);
        this.loader = conversationInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.loader.getConversationInfo(null, this);
    }
}
