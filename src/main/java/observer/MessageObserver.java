package observer;

import app.model2.Conversation;
import app.model2.IMMessage;

/**
 * Told of IM messages as they arrive and when a sent or received one changes.
 */
public interface MessageObserver {
    void onReceiveMessage(IMMessage message, Conversation conversation);

    void onMessageModified(IMMessage message, Conversation conversation);
}
