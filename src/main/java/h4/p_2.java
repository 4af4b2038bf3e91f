package h4;

/** A failure of the analytics SDK. */
public class p_2 extends RuntimeException {
    public p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
