package app.error;

/** The error a remote service answered with: its type, numeric code and message. */
public final class RequestError {
    public final String errorType;
    public final int errorCode;
    private final String errorMessage;

    public RequestError(String errorType, int errorCode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
