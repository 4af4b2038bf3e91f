package auth.webauthn.ext;

/** A string that ParsedKey.fromString does not know. */
public final class ParseException4 extends Exception {
    public ParseException4(String message) {
        super(message);
    }
}
