package auth.webauthn.ext;

/** A string that PkFragment.fromString does not take. */
public final class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
