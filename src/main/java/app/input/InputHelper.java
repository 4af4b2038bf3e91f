package app.input;

/**
 * Keeps a chat's input bar above the soft keyboard (see widget.TaggedValue kind 0): owner is the
 * chat screen, and nothing moves while enabled is false.
 */
public final class InputHelper {
    public Object owner;
    public boolean enabled;
}
