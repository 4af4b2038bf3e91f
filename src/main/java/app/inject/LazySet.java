package app.inject;

import java.util.HashSet;
import java.util.Set;

/** A set filled from providers: queued until values exists, then resolved as they come. */
public final class LazySet {
    public Set<Object> values;
    public final Set<Object> pendingProviders = new HashSet<>();
}
