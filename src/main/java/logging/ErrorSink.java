package logging;

import java.util.logging.Level;

/** Where log records end up: a message at a java.util.logging level, with or without a throwable. */
public interface ErrorSink {
    void logWithThrowable(Level level, String message, Throwable throwable);

    void logMessage(Level level, String message);
}
