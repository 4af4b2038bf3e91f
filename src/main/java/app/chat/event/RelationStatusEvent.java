package app.chat.event;

import com.cb.httpworker.response.user.RelationStatus;

/** The current user's relation to the chat peer (follow, block). */
public final class RelationStatusEvent extends ChatEvent {
    public final RelationStatus a;

    public RelationStatusEvent(RelationStatus status) {
        this.a = status;
    }
}
