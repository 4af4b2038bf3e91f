/*
 * Single-method source of a value, handed back untyped as Object.
 */
package app.callback;

public interface Supplier {
    Object get();
}
