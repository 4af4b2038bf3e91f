/*
 * Wraps a message id as an immutable event value; equality, hash and text all derive from msgId
 * alone.
 */
package event;

import com.google.android.gms.internal.measurement.Q_2;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeAgentEvent {

    public final String msgId;

    public AgreeAgentEvent(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgreeAgentEvent)) {
            return false;
        } else {
            AgreeAgentEvent consentTutor = (AgreeAgentEvent) other;

            // Intrinsics.areEqual is null-safe, so two events with null ids compare equal.
            if (!Intrinsics.areEqual(this.msgId, consentTutor.msgId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException when msgId is null.
        return this.msgId.hashCode();
    }

    @Override

    public String toString() {
        return Q_2.j(new StringBuilder("AgreeAgentEvent(msgId="), this.msgId, ")");
    }
}
