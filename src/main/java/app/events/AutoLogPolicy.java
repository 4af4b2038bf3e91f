/*
 * A two-constant enum, AUTO or EXPLICIT_ONLY, with no behaviour of its own.
 */
package app.events;

public enum AutoLogPolicy {
    AUTO,
    EXPLICIT_ONLY
}
