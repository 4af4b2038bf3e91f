package callback;

/**
 * Told the outcome of a conversation or chat-room operation: a status and an optional detail,
 * such as "error:" plus the SDK's code on a failure.
 */
public interface ResultCallback {
    void onResult(Object status, Object data);
}
