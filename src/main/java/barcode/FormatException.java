/*
 * A checked exception with an optional message, keeping a normal stack trace.
 */
package barcode;

public final class FormatException extends Exception {

  public FormatException() {

  }

  public FormatException(String str) {
    super(str);
  }
}
