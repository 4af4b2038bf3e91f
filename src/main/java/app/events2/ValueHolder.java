package app.events2;

/** One value, read back by FieldExtractor. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
