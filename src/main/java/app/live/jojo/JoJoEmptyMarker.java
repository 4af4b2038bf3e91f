/*
 * Empty final class with no fields or methods.
 */
package app.live.jojo;

public final class JoJoEmptyMarker {
}
