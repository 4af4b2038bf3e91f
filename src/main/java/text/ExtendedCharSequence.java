package text;

/**
 * Text to encode in which a position may hold an ECI marker (a character-set switch) instead of a
 * character.
 */
public interface ExtendedCharSequence extends CharSequence {
    /** Whether the position holds an ECI marker rather than a character. */
    boolean isEci(int index);

    /** The ECI value at a marker position. */
    int getEci(int index);
}
