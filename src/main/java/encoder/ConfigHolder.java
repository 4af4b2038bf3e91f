package encoder;

import app.barcode.EncoderContext;

import com.bumptech.glide.f_2;

/**
 * Data Matrix C40 encodation (kind 20, the one in use), the base of the Text and X12 encoders:
 * characters become values of 0 to 39, packed three to a pair of codewords.
 */
public class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }

    /** The encodation this encoder stands for: 1 is C40. */
    public int getBlockSize() {
        return 1;
    }

    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreChars()) {
            char c = context.readChar();
            context.position++;
            int lastCharSize = encodeChar(c, buffer);
            int unwritten = (buffer.length() / 3) * 2;
            int codewordCount = context.codewords.length() + unwritten;
            context.updateLength(codewordCount);
            int available = context.symbolInfo.capacity - codewordCount;
            if (!context.hasMoreChars()) {
                // A last triplet with a single value would waste a codeword: give characters back
                // to the ASCII encodation until the rest fits.
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && available != 2) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                break;
            }
            if (buffer.length() % 3 == 0) {
                int newMode = f_2.B(context.input, context.position, getBlockSize());
                if (newMode != getBlockSize()) {
                    context.encodingMode = 0;
                    break;
                }
            }
        }
        finishEncoding(context, buffer);
    }

    private int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.position--;
        int size = encodeChar(context.readChar(), removed);
        context.resetSymbol();
        return size;
    }

    /** Writes the first three values of buffer as two codewords and drops them. */
    public static void writeCodewords(EncoderContext context, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.writeChar((char) (v / 256));
        context.writeChar((char) (v % 256));
        buffer.delete(0, 3);
    }

    /** Writes what is left in buffer, unlatches where needed and hands back to ASCII. */
    public void finishEncoding(EncoderContext context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) * 2;
        int rest = buffer.length() % 3;
        int codewordCount = context.codewords.length() + unwritten;
        context.updateLength(codewordCount);
        int available = context.symbolInfo.capacity - codewordCount;
        if (rest == 2) {
            buffer.append('\0');
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.writeChar('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.writeChar('\u00fe');
            }
            // The last character goes to the ASCII encodation.
            context.position--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }
            if (available > 0 || context.hasMoreChars()) {
                context.writeChar('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected C40 end state");
        }
        context.encodingMode = 0;
    }

    /** Appends the C40 values of one character and returns how many were appended. */
    public int encodeChar(char c, StringBuilder buffer) {
        if (c == ' ') {
            buffer.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            buffer.append((char) (c - 44));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((char) (c - 51));
            return 1;
        }
        if (c < ' ') {
            buffer.append('\0');
            buffer.append(c);
            return 2;
        }
        if (c <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            buffer.append('\u0001');
            buffer.append((char) (c - 43));
            return 2;
        }
        if (c <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (c - 69));
            return 2;
        }
        if (c <= 127) {
            buffer.append('\u0002');
            buffer.append((char) (c - 96));
            return 2;
        }
        // Upper shift, then the character less 128.
        buffer.append("\u0001\u001e");
        return encodeChar((char) (c - 128), buffer) + 2;
    }
}
