/*
 * Static helpers that turn text, digits and bytes into 16-bit codeword chars appended to a
 * StringBuilder. encodeTextMode maps characters to values 0–29 through four sub-modes with switch
 * and shift markers, then packs the values in pairs. appendNumeric converts digit runs to base
 * 900, and encodeBinary splits the input at ECI positions and passes each byte run to
 * appendBase256. The text and binary paths write ECI markers through appendEci.
 */
package barcode2;

import barcode.FormatException;

import text.ExtendedCharSequence;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextEncoder {

  public static final byte[] alphaTable = {};
  public static final byte[] betaTable = {};
  /**
   * Reverse lookups from a character code to its position in alphaTable or betaTable, where -1
   * means the character is not in the table.
   */
  public static final byte[] alphaIndex = new byte[128];
  public static final byte[] betaIndex = new byte[128];
  public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

  static {
    // Each index is filled with -1 first, so codes that are not listed stay absent. Table entries
    // of 0 or below are skipped, and a later duplicate overwrites an earlier one's position.
    Arrays.fill(alphaIndex, (byte) -1);
    for (int i = 0; i < alphaTable.length; i++) {
      if (alphaTable[i] > 0) {
        alphaIndex[(int) alphaTable[i]] = (byte) i;
      }
    }
    Arrays.fill(betaIndex, (byte) -1);
    for (int i = 0; i < betaTable.length; i++) {
      if (betaTable[i] > 0) {
        betaIndex[(int) betaTable[i]] = (byte) i;
      }
    }
  }

  public static boolean isLowerOrSpace(char ch) {
    return (ch == ' ') || (ch >= 'a' && ch <= 'z');
  }

  public static boolean isUpperOrSpace(char ch) {
    return (ch == ' ') || (ch >= 'A' && ch <= 'Z');
  }

  public static void appendEci(int eci, StringBuilder builder) throws FormatException {
    // Values from 900 up to 811799 take a longer form, values above 811799 throw FormatException,
    // and the one-value form below covers 0 to 899.
    if (eci < 0 || eci >= 900) {
      if (eci < 810900) {
        // ECI values below 810900 take two codewords
        builder.append('\u039E');
        // For example, ECI 1000 writes 1000/900-1 = 0 here and then 1000%900 = 100 as the last
        // value.
        builder.append((char) (eci / 900 - 1));
        eci %= 900;
      } else if (eci < 811800) {
        builder.append('\u039D');
        eci = 810900 - eci;
      } else {
        throw new FormatException(text.StringUtils.format("ECI number not in valid range from 0..811799, but was ", eci));
      }
    } else {
      // ECIs between 0 and 899 are encoded directly
      builder.append('\u039F');
    }
    builder.append((char) eci);
  }

  public static void appendBase256(byte[] bytes, int length, int tripletOffset, StringBuilder builder) {
    int pos = 0;
    char first;
    // tripletOffset matters only when there is a single byte. encodeBinary passes startMode for
    // its first run and 1 for each later run.
    if (length == 1 && tripletOffset == 0) {
      // single byte
      first = '\u0391';
    } else if (length % 6 == 0) {
      // length is a multiple of six bytes
      first = '\u039C';
    } else {
      first = '\u0385';
    }
    builder.append(first);

    // Six bytes form a value below 2^48 ≈ 2.81e14, which fits in five base-900 digits because
    // 900^5 ≈ 5.90e14, so the long never overflows.
    if (length >= 6) {
      // each group of six bytes becomes five base-900 values
      char[] triplets = new char[5];
      for (; length - pos >= 6; pos += 6) {
        long val = 0;
        for (int i = 0; i < 6; i++) {
          val = (val << 8) + (bytes[pos + i] & 0xff);
        }
        for (int i = 0; i < 5; i++) {
          // Digits come out least significant first, which is why the loop below writes them in
          // reverse.
          triplets[i] = (char) (val % 900);
          val /= 900;
        }
        for (int i = 4; i >= 0; --i) {
          builder.append(triplets[i]);
        }
      }
    }
    // The 0 to 5 bytes left after the last full group are written one per char as 0..255. For
    // example, 8 bytes give the header, five group values and two raw bytes.
    for (; pos < length; pos++) {
      builder.append((char) (bytes[pos] & 0xff));
    }
  }

  // Encodes the range as byte runs, writing ECI markers between them.
  public static void encodeBinary(int start, int count, int startMode, ExtendedCharSequence input, StringBuilder builder) throws FormatException {
    // end is clamped to the input length, so a count that reaches past the end stops early.
    int end = Math.min(count + start, input.length());
    int pos = start;
    while (true) {
      // An ECI position writes its marker and is consumed on its own, so consecutive ECIs each
      // produce one marker.
      if (pos < end && input.isEci(pos)) {
        appendEci(input.getEci(pos), builder);
        pos++;
        continue;
      }
      int runEnd;
      // Scans forward to the next ECI or to end; the chars in between form one byte run.
      for (runEnd = pos; runEnd < end && !input.isEci(runEnd); runEnd++) {}
      int runLength = runEnd - pos;
      // A zero-length run means pos has reached end, which is the loop's normal exit.
      if (runLength <= 0) {
        return;
      }
      byte[] bytes = new byte[runLength];
      for (int i = pos; i < runEnd; i++) {
        // Chars are treated as byte values, and only the low eight bits of each are kept.
        bytes[i - pos] = (byte) (input.charAt(i) & 0xff);
      }
      // Only the first run receives startMode. Each later run gets 1, so a later one-byte run
      // never takes the single-byte header.
      appendBase256(bytes, runLength, pos == start ? startMode : 1, builder);
      pos = runEnd;
    }
  }

  public static void appendNumeric(ExtendedCharSequence input, int start, int length, StringBuilder builder) {
    StringBuilder buffer = new StringBuilder(length / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    int i = 0;
    while (i < length) {
      buffer.setLength(0);
      // Digits are taken in chunks of at most 44. For example, 50 digits give chunks of 44 and 6.
      int chunk = Math.min(44, length - i);
      // Encode up to 44 numbers
      BigInteger bigInt = new BigInteger("1" + input.subSequence(start + i, start + i + chunk));
      // Repeated mod and divide yield base-900 digits, least significant first. The do-while
      // guarantees at least one digit. For example, 1007 gives 107 and then 1, which are written
      // reversed as 1, 107.
      do {
        buffer.append((char) bigInt.mod(num900).intValue());
        bigInt = bigInt.divide(num900);
      } while (!bigInt.equals(zero));
      // Append buffer in reverse
      for (int j = buffer.length() - 1; j >= 0; j--) {
        builder.append(buffer.charAt(j));
      }
      i += chunk;
    }
  }

  public static int encodeTextMode(int start, int length, int currentMode, ExtendedCharSequence input, StringBuilder builder) throws FormatException {
    StringBuilder buffer = new StringBuilder(length);
    char value = 0;
    int processed = 0;
    while (true) {
      // ECI markers go straight to builder rather than buffer, so they come out ahead of the
      // packed text values for the whole range.
      if (input.isEci(start + processed)) {
        appendEci(input.getEci(start + processed), builder);
        processed++;
        continue;
      }
      char ch = (char) input.charAt(start + processed);

      // Every branch that changes currentMode ends in continue without advancing processed, so the
      // same char is looked up again in the new mode.
      switch (currentMode) {
        case 0:
          if (isUpperOrSpace(ch)) {
            if (ch == ' ') {
              value = 26;
            } else {
              // Upper mode maps letters to 0..25 and space to 26. For example, 'C' becomes 2.
              value = (char) (ch - 'A');
            }
          } else if (isLowerOrSpace(ch)) {
            buffer.append('\u001b'); // change mode to lower
            currentMode = 1;
            continue;
          } else if (alphaIndex[ch] != -1) {
            buffer.append('\u001c'); // change mode to alpha
            currentMode = 2;
            continue;
          } else {
            buffer.append('\u001d'); // shift to beta
            value = (char) betaIndex[ch];
          }
          break;

        case 1:
          // lowercase
          if (isLowerOrSpace(ch)) {
            if (ch == ' ') {
              value = 26;
            } else {
              value = (char) (ch - 'a');
            }
          } else if (isUpperOrSpace(ch)) {
            // An uppercase letter in lower mode is shifted for this char only: a marker and then
            // its value, with currentMode unchanged.
            buffer.append('\u001b'); // shift
            value = (char) (ch - 'A');
          } else if (alphaIndex[ch] != -1) {
            buffer.append('\u001c'); // change mode to alpha
            currentMode = 2;
            continue;
          } else {
            buffer.append('\u001d'); // shift to beta
            value = (char) betaIndex[ch];
          }
          break;

        case 2:
          // Mixed
          if (alphaIndex[ch] != -1) {
            value = (char) alphaIndex[ch];
          } else if (isUpperOrSpace(ch)) {
            buffer.append('\u001c'); // change mode to upper
            currentMode = 0;
            continue;
          } else if (isLowerOrSpace(ch)) {
            buffer.append('\u001b'); // change mode to lower
            currentMode = 1;
            continue;
          } else if (start + processed + 1 < length && !input.isEci(start + processed + 1) &&
                  (betaIndex[input.charAt(start + processed + 1)] != -1)) {
            // If the next char is in the beta table as well,
            // change to beta instead of shifting
            buffer.append('\u0019'); // change mode to beta
            // Switching to beta happens only when the following char is also in betaTable and is
            // not an ECI. A single beta char gets a one-char shift instead.
            currentMode = 3;
            continue;
          } else {
            buffer.append('\u001d'); // shift
            value = (char) betaIndex[ch];
          }
          break;

        default:
          // Beta
          if (betaIndex[ch] != -1) {
            value = (char) betaIndex[ch];
          } else {
            // The char that triggered the switch back is then looked up again in upper mode.
            buffer.append('\u001d'); // change mode to upper
            currentMode = 0;
            continue;
          }
          break;
      }
      // Reached only from a branch that did not switch mode. Exactly one char is consumed, and the
      // loop stops once length chars have been processed.
      buffer.append(value);
      processed++;
      if (processed >= length) {
        break;
      }
    }

    // Pack value pairs; an odd count is padded with 29
    int len = buffer.length();
    char cur = 0;
    for (int i = 0; i < len; i++) {
      if (i % 2 != 0) {
        // Each pair becomes first*30 + second. For example, 'C','A' gives 2*30 + 0 = 60.
        cur = (char) (buffer.charAt(i) + cur * 30);
        builder.append(cur);
      } else {
        cur = buffer.charAt(i);
      }
    }
    if (len % 2 != 0) {
      builder.append((char) (cur * 30 + 29));
    }
    // Returned so the next call can start in the sub-mode this range ended in.
    return currentMode;
  }
}
