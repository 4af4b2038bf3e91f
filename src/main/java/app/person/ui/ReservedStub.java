/*
 * Declares an empty final class with no fields or methods.
 */
package app.person.ui;

public final class ReservedStub {
}
