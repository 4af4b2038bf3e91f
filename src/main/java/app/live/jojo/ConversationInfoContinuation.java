package app.live.jojo;

import eb.f_2;
import gb.c_2;

/**
 * State of one suspended getConversationInfo call: result holds the value it resumes with and
 * label tracks its progress.
 */
public final class ConversationInfoContinuation extends c_2 {

    public Object result;

    public int label;

    public final ConversationInfoLoader loader;

    public ConversationInfoContinuation(ConversationInfoLoader conversationInfoLoader, f_2 continuation) {
        super(continuation);
        this.loader = conversationInfoLoader;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.loader.getConversationInfo(null, this);
    }
}
