package app.callbacks;

import java.util.LinkedHashSet;
import java.util.Set;

/** The callbacks registered with a source, in the order they were added. */
public final class CallbackRegistry {
    public final Set callbacks = new LinkedHashSet();
}
