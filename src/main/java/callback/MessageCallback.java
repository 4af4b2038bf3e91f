package callback;

/**
 * Told the outcome of a message operation (an extra-map update, a delete): the updated message,
 * or a Boolean for operations that only succeed or fail.
 */
public interface MessageCallback {
    void dispatch(Comparable result);
}
