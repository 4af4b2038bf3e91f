/*
 * Marks a message as sent or received; IMMessage defaults to SEND.
 */
package app.model2;

public enum MessageDirection {
    SEND,
    RECEIVE;

    MessageDirection() {
    }
}
