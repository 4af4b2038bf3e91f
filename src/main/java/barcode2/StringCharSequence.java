/*
 * Adapts a String to ExtendedCharSequence with no ECI positions. isEci is always false and getEci
 * is always -1, while the character methods delegate to text, which must be set before use.
 */
package barcode2;

import text.ExtendedCharSequence;

public final class StringCharSequence implements ExtendedCharSequence {
  public String text;

  @Override
  public final boolean isEci(int index) {
    return false;
  }

  @Override
  public final int getEci(int index) {
    return -1;
  }

  @Override
  public final char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public final int length() {
    return text.length();
  }

  @Override
  public final CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public final String toString() {
    return text;
  }
}
