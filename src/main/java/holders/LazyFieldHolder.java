package holders;

/** Holds a value that is handed out unchanged each time it is asked for. */
public final class LazyFieldHolder {
    public final Object value;

    public LazyFieldHolder(Object value) {
        this.value = value;
    }
}
