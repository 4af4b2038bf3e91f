package listener;

/**
 * Marks an object that listens to an adapter's rows; it declares no callbacks of its own.
 */
public interface AdapterListener {
}
