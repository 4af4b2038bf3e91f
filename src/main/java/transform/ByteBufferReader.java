/*
 * Reads unsigned values and raw bytes from a ByteBuffer, advancing its position. getUInt16
 * combines two getUInt8 calls, and read and skip clamp to the bytes remaining.
 */
package transform;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements v2.l_2 {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int getUInt16() throws v2.k_2 {
        // High byte first. For example, bytes 0x12 then 0x34 give (0x12 << 8) | 0x34 = 0x1234. If
        // the second byte is missing, this throws after the first byte is consumed.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public short getUInt8() throws v2.k_2 {
        if (buffer.remaining() >= 1) {
            return (short) (buffer.get() & 0xFF);
        } else {
            throw new v2.k_2();
        }
    }

    @Override
    public int read(byte[] b, int count) {
        // Returns -1 when nothing can be copied, including when count is 0. Otherwise b is filled
        // from offset 0.
        int countRead = Math.min(count, buffer.remaining());
        if (countRead == 0) {
            return -1;
        }
        buffer.get(b, 0 /*off*/, countRead);
        return countRead;
    }

    @Override
    public long skip(long total) {
        int toSkip = (int) Math.min(buffer.remaining(), total);
        // Called through Buffer so the call binds to Buffer.position(int).
        ((Buffer) buffer).position(buffer.position() + toSkip);
        return toSkip;
    }
}
