package app.state;

/** The value an observable held when it was read (the recorder's media spec). */
public final class SurfaceValue {
    public final Object value;

    public SurfaceValue(Object value) {
        this.value = value;
    }
}
