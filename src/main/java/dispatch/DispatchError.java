package dispatch;

/** A dispatch task failed: the error goes downstream in place of a result. */
public final class DispatchError {
    public final Throwable error;

    public DispatchError(Throwable error) {
        this.error = error;
    }
}
