/*
 * Unchecked exception built from either a message or a cause.
 */
package app.tracking;

public final class AnalyticsException extends RuntimeException {
    public AnalyticsException(String message) {
        super(message);
    }

    public AnalyticsException(Throwable cause) {
        super(cause);
    }
}
