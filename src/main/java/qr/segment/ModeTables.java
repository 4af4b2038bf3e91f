package qr.segment;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Which characters the QR alphanumeric and kanji modes can take. */
public final class ModeTables {

    /**
     * Alphanumeric-mode value of each character below '`', -1 where the mode has none: digits
     * 0 to 9, letters 10 to 35, then space $ % * + - . / : as 36 to 44.
     */
    public static final int[] alphanumericCodes = new int[96];

    static {
        Arrays.fill(alphanumericCodes, -1);
        String set = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < set.length(); i++) {
            alphanumericCodes[set.charAt(i)] = i;
        }
    }

    private ModeTables() {
    }

    /** Whether the text is made only of Shift_JIS double-byte kanji characters. */
    public static boolean isKanji(String text) {
        if (!Charset.isSupported("Shift_JIS")) {
            return false;
        }
        byte[] bytes = text.getBytes(Charset.forName("Shift_JIS"));
        if (bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            int lead = bytes[i] & 0xff;
            if ((lead < 0x81 || lead > 0x9f) && (lead < 0xe0 || lead > 0xeb)) {
                return false;
            }
        }
        return true;
    }
}
