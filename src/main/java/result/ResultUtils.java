package result;

/**
 * Base of the events a view model's handleEvent takes; the subclass picks the work to launch.
 */
public abstract class ResultUtils {
}
