/*
 * Reader exception with one shared instance, built once at class load and given an empty stack
 * trace so throwing it records no frames.
 */
package barcode;

public final class NotFoundException extends BaseReaderException {

  public static final NotFoundException INSTANCE;

  static {
    NotFoundException notFoundException = new NotFoundException();
    INSTANCE = notFoundException;
    StackTraceElement[] stackTraceElementArr = NO_STACK_TRACE;
    notFoundException.setStackTrace(stackTraceElementArr);
  }

}
