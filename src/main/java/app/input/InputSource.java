package app.input;

/** A source of characters an engine reads. */
public interface InputSource {
}
