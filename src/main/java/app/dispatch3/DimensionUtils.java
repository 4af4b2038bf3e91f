package app.dispatch3;

/**
 * Base of the requests a chat screen hands to its message view model: message history, user
 * info and relation, resending, and the answers to friend, agent and member agent invitations.
 * Each request is a value: subclasses compare by their fields.
 */
public abstract class DimensionUtils {

    public DimensionUtils() {
    }
}
