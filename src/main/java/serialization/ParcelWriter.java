package serialization;

/** Reading of enum codes carried in parcels. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * The constant for a code as kept in memory, its ordinal plus one; a negative code gives the
     * first constant.
     */
    public static int resolveValue(int code) {
        return code < 0 ? 1 : code + 1;
    }
}
