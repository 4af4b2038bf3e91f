package androidx.recyclerview.widget;

/**
 * Offset of the local clock from an NTP server's, and the NTP timestamp format: 64 bits, whole
 * seconds since 1900 then a 32-bit fraction, big-endian in the 48-byte NTP packet.
 */
public final class M0_2 {
    /** Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01 (Java's). */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /** Server time minus local time, in ms. */
    public long a;

    /** Writes time (ms since 1970) into the transmit timestamp of the packet (bytes 40-47). */
    public static void c(long time, byte[] buffer) {
        long seconds = time / 1000L;
        long fraction = ((time - seconds * 1000L) * 0x100000000L) / 1000L;
        seconds += OFFSET_1900_TO_1970;
        int offset = 40;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The lowest byte is random, as NTP clients do, so requests can't be told apart by it.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }

    /** Reads the timestamp at offset as ms since 1970. */
    public static long d(int offset, byte[] buffer) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) | ((buffer[offset + 1] & 0xff) << 16)
                | ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
    }
}
