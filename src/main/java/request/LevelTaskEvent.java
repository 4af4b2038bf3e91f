/*
 * Stateless singleton message event: every instance equals every other, the hash is a fixed
 * constant and the text is fixed.
 */
package request;

import app.message.MessageEvent;

public final class LevelTaskEvent extends MessageEvent {
    public static final LevelTaskEvent instance = new LevelTaskEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelTaskEvent)) {
            return false;
        }
        LevelTaskEvent levelTaskEvent = (LevelTaskEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -807976972;
    }

    @Override
    public final String toString() {
        // The same text as LevelTaskRequest's, so only the class tells the two apart.
        return "ReqLevelTask";
    }
}
