/*
 * A saved frame for ChatManager.update. It records the resumed result and labelBits, and holds a
 * ChatManager, a Conversation, a MessageListener and a String key alongside the fixed owner.
 */
package app.im.request2;

import callback.MessageListener;
import app.model2.Conversation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ChatManager owner;
    public ChatManager store;
    public Conversation request;
    public MessageListener listener;
    public String key;

    public StepFourContinuation(ChatManager chatManager, Continuation continuation) {
        super(continuation);
        this.owner = chatManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is set before update is re-entered. Update is called with four
        // null arguments and this frame as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.update(null, null, null, null, this);
    }
}
