/*
 * Holds an operation's outcome as a success flag with an optional message and error; SUCCESS is
 * one shared instance carrying neither.
 */
package app.parcel;

public class Result {
    public final boolean success;

    public final String message;

    public final Throwable error;

    public static final Result SUCCESS = new Result(true, null, null);

    /**
     * Accepts an Exception, so the error field, though typed Throwable, only ever holds an
     * Exception or null.
     */
    public Result(boolean success, String message, Exception error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }
}
