package app.barcode;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * State of one Data Matrix encodation run: the message, the codewords written so far, the read
 * position, the symbol size picked for the codewords, and the encodation the next encoder is to
 * use (-1 while unchanged; 0 is ASCII).
 */
public final class EncoderContext {

    /** A symbol size and the number of data codewords it holds. */
    public static final class Symbol {
        public final SymbolInfo info;
        public final int capacity;

        Symbol(SymbolInfo info) {
            this.info = info;
            this.capacity = info.getDataCapacity();
        }
    }

    public final String input;
    public final StringBuilder codewords;
    public int position;
    /** Characters at the end of input that this run leaves out (a macro trailer, for one). */
    public int startPosition;
    public int encodingMode = -1;
    public Symbol symbolInfo;
    public ForceMode shape = ForceMode.FORCE_NONE;

    public EncoderContext(String input) {
        this.input = input;
        this.codewords = new StringBuilder(input.length());
    }

    public boolean hasMoreChars() {
        return position < input.length() - startPosition;
    }

    public char readChar() {
        return input.charAt(position);
    }

    public void writeChar(char codeword) {
        codewords.append(codeword);
    }

    /** Picks the smallest symbol of the shape that holds length data codewords, unless the current one does. */
    public void updateLength(int length) {
        if (symbolInfo == null || length > symbolInfo.capacity) {
            symbolInfo = new Symbol(SymbolInfo.lookup(length, SymbolShapeHint.valueOf(shape.name())));
        }
    }

    /** Drops the symbol choice, so that the next updateLength may pick a smaller one. */
    public void resetSymbol() {
        symbolInfo = null;
    }
}
