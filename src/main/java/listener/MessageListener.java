package listener;

import app.model2.Conversation;
import app.model2.IMMessage;

/** Told of each IM message that arrives or is changed, with the kind of conversation it is in. */
public interface MessageListener {
    void onReceiveMessage(IMMessage message, Conversation conversation);

    void onMessageModified(IMMessage message, Conversation conversation);
}
