package w4;

/** Checks that the analytics SDK is set up before it is used. */
public final class O_2 {
    private O_2() {
    }

    /** Fails while the SDK knows no application context yet. */
    public static void L() {
        h4.w_2.g();
    }
}
