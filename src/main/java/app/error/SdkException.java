package app.error;

/** A remote service call that failed. */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
