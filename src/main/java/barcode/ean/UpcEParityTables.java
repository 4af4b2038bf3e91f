package barcode.ean;

/**
 * Parity choices as 6-bit masks, first of six digits in bit 5; a set bit means the even-parity
 * (G) pattern.
 */
public final class UpcEParityTables {

    /** EAN-13: the first digit, which draws no bars, is carried by the parity of the next six. */
    public static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    /** UPC-E: [number system][check digit], both carried by the parity of the six digits. */
    public static final int[][] UPCE_PARITY = {
        {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
        {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    private UpcEParityTables() {
    }
}
