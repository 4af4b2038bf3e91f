/*
 * Wraps a byte array as a Block whose superclass gets only the first 25 bytes.
 */
package app.parcel;

import java.util.Arrays;

public final class ByteBlock extends Block {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        // copyOfRange pads with zero bytes when the input is shorter than 25, so the superclass
        // always receives exactly 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        // The full array is kept as given, and getBytes returns that same instance, not a copy.
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
