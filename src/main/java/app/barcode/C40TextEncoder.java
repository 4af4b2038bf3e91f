package app.barcode;

import com.bumptech.glide.f_2;

import encoder.ConfigHolder;

public final class C40TextEncoder extends ConfigHolder {

    public final int mode;

    public C40TextEncoder(int mode) {
        super(20);
        this.mode = mode;
    }

    @Override
    public final void finishEncoding(EncoderContext context, StringBuilder buffer) {
        switch (mode) {
            case 1:
                StringBuilder cw = context.codewords;
                context.updateLength(cw.length());
                int capacityLeft = context.symbolInfo.capacity - cw.length();
                int position = buffer.length();
                context.position -= position;
                int len = context.input.length();
                int remaining = (len - context.startPosition) - context.position;
                if (remaining > 1 || capacityLeft > 1 || remaining != capacityLeft) {
                    context.writeChar('\u00fe');
                }
                if (context.encodingMode < 0) {
                    context.encodingMode = 0;
                }
                return;
            default:
                super.finishEncoding(context, buffer);
                return;
        }
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        switch (mode) {
            case 1:
                StringBuilder buffer = new StringBuilder();
                while (encoderContext.hasMoreChars()) {
                    char c = encoderContext.readChar();

                    encoderContext.position++;
                    encodeChar(c, buffer);
                    int modCount = buffer.length();
                    if (modCount % 3 != 0) {
                        continue;
                    }
                    writeCodewords(encoderContext, buffer);
                    int lookAheadMode;
                    switch (mode) {
                        case 0:
                            lookAheadMode = 2;
                            break;
                        default:
                            lookAheadMode = 3;
                            break;
                    }
                    int i = f_2.B(encoderContext.input, encoderContext.position, lookAheadMode);
                    int limit;
                    switch (mode) {
                        case 0:
                            limit = 2;
                            break;
                        default:
                            limit = 3;
                            break;
                    }
                    if (i != limit) {
                        encoderContext.encodingMode = 0;
                        break;
                    }
                }
                finishEncoding(encoderContext, buffer);
                break;
            default:
                super.encode(encoderContext);
        }
    }

    @Override
    public final int getBlockSize() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    // Appends the codewords for one character and returns how many were appended.
    @Override
    public final int encodeChar(char c, StringBuilder buffer) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    buffer.append('\u0003');
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - 44));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    buffer.append((char) (c - 83));
                    return 1;
                }
                if (c < ' ') {
                    buffer.append((char) 0);
                    buffer.append(c);
                    return 2;
                }
                if (c <= '/') {
                    buffer.append('\u0001');
                    buffer.append((char) (c - '!'));
                    return 2;
                }
                if (c <= '@') {
                    buffer.append('\u0001');
                    buffer.append((char) (c - 43));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    buffer.append('\u0001');
                    buffer.append((char) (c - 'E'));
                    return 2;
                }
                if (c == '`') {
                    buffer.append((char) 2);
                    buffer.append((char) 0);
                    return 2;
                }
                if (c <= 'Z') {
                    buffer.append((char) 2);
                    buffer.append((char) (c - '@'));
                    return 2;
                }
                if (c <= 127) {
                    buffer.append((char) 2);
                    buffer.append((char) (c - '`'));
                    return 2;
                }
                buffer.append("\u0001\u001e");
                return encodeChar((char) (c - 128), buffer) + 2;
            default:
                if (c == '\r') {
                    buffer.append((char) 0);
                    return 1;
                }
                if (c == ' ') {
                    buffer.append('\u0003');
                    return 1;
                }
                if (c == '*') {
                    buffer.append((char) 1);
                    return 1;
                }
                if (c == '>') {
                    buffer.append((char) 2);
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
                f_2.q(c);
                throw null;
        }
    }
}
