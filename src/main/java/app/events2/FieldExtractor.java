package app.events2;

import java.util.function.Function;

// Returns the value held by a ValueHolder.
public final class FieldExtractor implements Function {
    @Override
    public final Object apply(Object item) 
    {
        // Throws ClassCastException for any item that is not a ValueHolder.
        ValueHolder holder = (ValueHolder) item;
        return holder.value;
    }
}
