/*
 * Encodes a digit string as an EAN-13, EAN-8 or UPC-E module array, with the symbology picked by
 * the variant fixed at construction. encode first settles the check digit: a payload one digit
 * short gets it appended, while a full-length payload must already pass the checksum. It then
 * writes guard, digit and middle patterns left to right into a fixed-size boolean array. Each
 * appendPattern call returns the width it wrote, so pos always points at the next free module.
 * getSupportedWriteFormats uses the same variant switch to report the matching single format.
 */
package barcode.ean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCEReader;
import barcode.FormatException;
import java.util.Collections;
import java.util.Collection;
import text.StringUtils;

public final class EanUpcWriter extends EanUpcBaseWriter {

    // 0 = EAN-13, 1 = EAN-8, anything else = UPC-E
    public final int variant;

    /**
     * variant is only read through switches where any value other than 0 or 1 falls through to
     * UPC-E, so no value is rejected here.
     */
    public EanUpcWriter(int variant) {
        this.variant = variant;
    }

    @Override
    public Collection<BarcodeFormat> getSupportedWriteFormats() {
        switch (variant) {
            case 0: return Collections.singleton(BarcodeFormat.EAN_13);
            case 1: return Collections.singleton(BarcodeFormat.EAN_8);
            default: return Collections.singleton(BarcodeFormat.UPC_E);
        }
    }

    @Override
    public boolean[] encode(String contents) {
        switch (variant) {
            case 0: { // EAN-13
                final int length = contents.length();
                // A 12-digit payload gets its check digit appended, a 13-digit one must already
                // carry a valid one, and any other length is rejected.
                if (length != 12) {
                    if (length == 13) {
                        try {
                            if (!EanUpcEncoding.isChecksumValid(contents)) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            // Checksum FormatExceptions surface as IllegalArgumentException, so
                            // callers handle one exception type for bad contents.
                            throw new IllegalArgumentException("Illegal contents");
                        }
                    } else {
                        throw new IllegalArgumentException(StringUtils.concat("Requested contents should be 12 or 13 digits long, but got ", length));
                    }
                } else {
                    int check;
                    try {
                        check = EanUpcEncoding.calculateChecksumDigit(contents);
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }
                    // String concatenation appends the decimal text of check, so 12 digits plus 7
                    // becomes a 13-character payload.
                    contents += check;
                }

                // checkNumeric runs before any Character.digit call below, which would return -1
                // for a non-digit and index outside the pattern tables.
                checkNumeric(contents);

                int firstDigit = Character.digit(contents.charAt(0), 10);
                // The first digit is never drawn as bars; it only selects the six-bit parity mask
                // for the left half.
                int parities = UpcEParityTables.FIRST_DIGIT_PARITY[firstDigit];
                // 95 modules: guard 3, six left digits of 7, middle 5, six right digits of 7,
                // guard 3.
                boolean[] result = new boolean[95];
                int pos = 0;

                pos += appendPattern(result, pos, EanUpcEncoding.GUARD_PATTERN, true);

                // Left side: the parity bits of the first digit pick L or G patterns
                for (int i = 1; i <= 6; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // Bit 6-i of the mask is read, so i=1 uses bit 5 and i=6 uses bit 0; a set bit
                    // shifts the index into the G half of the table, e.g. digit 3 becomes index
                    // 13.
                    if (((parities >> (6 - i)) & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUpcEncoding.L_AND_G_PATTERNS[digit], false);
                }

                // Middle
                pos += appendPattern(result, pos, EanUpcEncoding.MIDDLE_PATTERN, false);

                // Right side
                for (int i = 7; i <= 12; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // Right-side digits reuse L_PATTERNS with startColor true, which inverts the
                    // colours to give the right-hand codes.
                    pos += appendPattern(result, pos, EanUpcEncoding.L_PATTERNS[digit], true);
                }

                appendPattern(result, pos, EanUpcEncoding.GUARD_PATTERN, true);
                return result;
            }
            case 1: { // EAN-8
                int length = contents.length();
                if (length != 7) {
                    if (length == 8) {
                        try {
                            if (!EanUpcEncoding.isChecksumValid(contents)) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            throw new IllegalArgumentException("Illegal contents");
                        }
                    } else {
                        throw new IllegalArgumentException(StringUtils.concat("Requested contents should be 7 or 8 digits long, but got ", length));
                    }
                } else {
                    int check;
                    try {
                        check = EanUpcEncoding.calculateChecksumDigit(contents);
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }
                    contents += check;
                }

                checkNumeric(contents);

                // 67 modules: guard 3, four digits of 7, middle 5, four digits of 7, guard 3.
                // EAN-8 has no parity mask, so the left half always uses L_PATTERNS.
                boolean[] result = new boolean[67];
                int pos = 0;
                pos += appendPattern(result, pos, EanUpcEncoding.GUARD_PATTERN, true);

                for (int i = 0; i <= 3; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += appendPattern(result, pos, EanUpcEncoding.L_PATTERNS[digit], false);
                }
                pos += appendPattern(result, pos, EanUpcEncoding.MIDDLE_PATTERN, false);
                for (int i = 4; i <= 7; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += appendPattern(result, pos, EanUpcEncoding.L_PATTERNS[digit], true);
                }

                appendPattern(result, pos, EanUpcEncoding.GUARD_PATTERN, true);
                return result;
            }
            default: { // UPC-E
                int length = contents.length();
                if (length != 7) {
                    if (length == 8) {
                        try {
                            // UPC-E checksums are checked and computed on the UPC-A expansion of
                            // the payload, not on the UPC-E digits themselves.
                            if (!EanUpcEncoding.isChecksumValid(UPCEReader.convertUPCEtoUPCA(contents))) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            throw new IllegalArgumentException("Illegal contents");
                        }
                    } else {
                        throw new IllegalArgumentException(StringUtils.concat("Requested contents should be 7 or 8 digits long, but got ", length));
                    }
                } else {
                    int check;
                    try {
                        check = EanUpcEncoding.calculateChecksumDigit(UPCEReader.convertUPCEtoUPCA(contents));
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }
                    contents += check;
                }

                checkNumeric(contents);

                int firstDigit = Character.digit(contents.charAt(0), 10);
                // The number system selects the UPCE_PARITY row; anything other than 0 or 1 is
                // rejected before the lookup.
                if (firstDigit != 0 && firstDigit != 1) {
                    throw new IllegalArgumentException("Number system must be 0 or 1");
                }
                // The check digit is not drawn as bars; together with the number system it picks
                // the parity mask for the six encoded digits.
                int checkDigit = Character.digit(contents.charAt(7), 10);
                int parity = UpcEParityTables.UPCE_PARITY[firstDigit][checkDigit];
                // 51 modules: start guard 3, six digits of 7, and a 6-module end pattern with no
                // middle guard.
                boolean[] result = new boolean[51];
                int pos = 0;
                pos += appendPattern(result, pos, EanUpcEncoding.GUARD_PATTERN, true);
                for (int i = 1; i <= 6; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    if ((parity >> (6 - i) & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUpcEncoding.L_AND_G_PATTERNS[digit], false);
                }
                appendPattern(result, pos, EanUpcEncoding.UPCE_END_PATTERN, false);
                return result;
            }
        }
    }

}
