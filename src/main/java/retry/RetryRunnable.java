package retry;

/**
 * A retry step posted on a Handler under the shared "retry_token", so that every pending retry
 * can be removed at once.
 */
public interface RetryRunnable extends Runnable {
}
