package app.chat.event;

import app.model2.IMMessage;

/** A message of the chat that changed (an invite card answered, for one); a is the message. */
public final class MessageEvent extends ChatEvent {
    public final IMMessage a;

    public MessageEvent(IMMessage message) {
        this.a = message;
    }
}
