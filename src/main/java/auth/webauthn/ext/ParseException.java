package auth.webauthn.ext;

/** A string that ParsedTag.fromString does not know. */
public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
