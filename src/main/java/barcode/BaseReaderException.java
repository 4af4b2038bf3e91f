/*
 * Base for reader exceptions that skip stack capture: fillInStackTrace returns null, and
 * NO_STACK_TRACE gives subclasses an empty trace to set.
 */
package barcode;

public abstract class BaseReaderException extends Exception {

  public static final boolean inTestEnvironment = System.getProperty("surefire.test.class.path") != null;
  public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
