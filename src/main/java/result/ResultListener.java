package result;

/** Told when a piece of work has finished well, with its result (may be null). */
public interface ResultListener {
    void onSuccess(Object result);
}
