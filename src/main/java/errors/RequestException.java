package errors;

/** A request to a bound service that failed or timed out. */
public final class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
