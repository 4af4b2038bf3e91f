package app.chat.event;

import app.ui.base.ViewEvent;

/**
 * A result the chat view model hands to the chat screen: a page of history, a sent or updated
 * message, the peer's relation or profile, or a toast.
 */
public abstract class ChatEvent implements ViewEvent {
}
