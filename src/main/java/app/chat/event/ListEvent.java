package app.chat.event;

import java.util.List;

/** A page of older messages, oldest first; the screen puts it above what it shows. */
public final class ListEvent extends ChatEvent {
    public final List a;

    public ListEvent(List messages) {
        this.a = messages;
    }
}
