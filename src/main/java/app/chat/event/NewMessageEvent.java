package app.chat.event;

import app.model2.IMMessage;
import app.model2.MessageStatus;

/** The send outcome of a message: a is its new status, b the message. */
public final class NewMessageEvent extends ChatEvent {
    public final MessageStatus a;
    public final IMMessage b;

    public NewMessageEvent(MessageStatus status, IMMessage message) {
        this.a = status;
        this.b = message;
    }
}
