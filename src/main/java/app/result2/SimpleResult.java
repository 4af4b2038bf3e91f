/*
 * Empty abstract Result subtype; adds no fields or behavior of its own.
 */
package app.result2;

public abstract class SimpleResult extends Result {
}
