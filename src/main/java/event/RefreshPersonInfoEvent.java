/*
 * Stateless event extending BaseEvent; its instances all compare equal and share a fixed hash and
 * text.
 */
package event;

public final class RefreshPersonInfoEvent extends BaseEvent {
    /**
     * A shared instance lets senders post without allocating; any instance equals it, because
     * equality checks only the type.
     */
    public static final RefreshPersonInfoEvent INSTANCE = new RefreshPersonInfoEvent();


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshPersonInfoEvent)) {
            return false;
        }
        RefreshPersonInfoEvent refreshPersonInfoEvent = (RefreshPersonInfoEvent) obj;
        return true;
    }


    public final int hashCode() {
        // A fixed constant, consistent with equals since all instances are equal.
        return 243368496;
    }


    public final String toString() {
        return "RefreshPersonInfo";
    }


    public static final RefreshPersonInfoEvent instance = new RefreshPersonInfoEvent();
}
