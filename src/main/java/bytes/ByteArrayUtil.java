package bytes;

import java.util.Arrays;

/**
 * An immutable run of bytes, compared by content. wrap and copyOf both copy, so later changes to
 * the source array do not show through.
 */
public final class ByteArrayUtil {
    private final byte[] bytes;

    private ByteArrayUtil(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The first length bytes of source. */
    public static ByteArrayUtil wrap(int length, byte[] source) {
        return new ByteArrayUtil(Arrays.copyOf(source, length));
    }

    /** The first length bytes of source. */
    public static ByteArrayUtil copyOf(int length, byte[] source) {
        return wrap(length, source);
    }

    public int size() {
        return this.bytes.length;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    /** A fresh copy of the bytes. */
    public byte[] toByteArray() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ByteArrayUtil && Arrays.equals(this.bytes, ((ByteArrayUtil) o).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return "ByteArrayUtil(size=" + this.bytes.length + ")";
    }
}
