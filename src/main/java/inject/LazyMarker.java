package inject;

/** Marks a lazily provided dependency. */
public interface LazyMarker {
}
