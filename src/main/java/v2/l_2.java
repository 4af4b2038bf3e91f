package v2;

import java.io.IOException;

/**
 * Reads the bytes of an image header one at a time, as the header parsers need them (the
 * ByteBuffer form is transform.ByteBufferReader).
 */
public interface l_2 {

    /** The next byte, unsigned; k_2 when no byte is left. */
    short getUInt8() throws IOException;

    /** The next two bytes as a big-endian unsigned value; k_2 when fewer are left. */
    int getUInt16() throws IOException;

    /** Reads up to count bytes into b; the number read, or -1 at the end of the data. */
    int read(byte[] b, int count) throws IOException;

    /** Skips up to total bytes; the number skipped. */
    long skip(long total) throws IOException;
}
