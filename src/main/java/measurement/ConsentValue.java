package measurement;

/** One consent setting: not set yet, set by policy, denied or granted; code is its stored character. */
public enum ConsentValue {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    ConsentValue(char code) {
        this.code = code;
    }

    public static ConsentValue fromCode(char code) {
        for (ConsentValue value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNINITIALIZED;
    }

    /** "granted" and "denied" as a bundle gives them; anything else is not set. */
    public static ConsentValue fromBundleValue(String value) {
        if ("granted".equals(value)) {
            return GRANTED;
        }
        return "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
