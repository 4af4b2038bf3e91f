/*
 * Stateless singleton message event: every instance equals every other, the hash is a fixed
 * constant and the text is fixed.
 */
package request;

import app.message.MessageEvent;

public final class LevelInfoEvent extends MessageEvent {
    public static final LevelInfoEvent instance = new LevelInfoEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelInfoEvent)) {
            return false;
        }
        LevelInfoEvent levelInfoEvent = (LevelInfoEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -808292579;
    }

    @Override
    public final String toString() {
        // The same text as LevelInfoRequest's, so only the class tells the two apart.
        return "ReqLevelInfo";
    }
}
