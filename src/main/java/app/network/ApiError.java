package app.network;

/**
 * Error code and message that the request executor puts into a failed response.
 */
public final class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
