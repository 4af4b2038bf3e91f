/*
 * Callback that receives its result as a Supplier and reads the value through get().
 */
package app.callback;

public interface ResultCallback {
    void onResult(Supplier data);
}
