package orientation;

/**
 * A rotation listener's key: the offset, in degrees, subtracted from each new rotation, and
 * whether the difference is reversed (for a mirrored view).
 */
public final class OrientationKey {
    public final int offset;
    public final boolean reversed;

    public OrientationKey(int offset, boolean reversed) {
        this.offset = offset;
        this.reversed = reversed;
    }
}
