/*
 * Single-method callback that receives one int, so a lambda can implement it.
 */
package widget2;

public interface SelectionListener {
    void onSelected(int i);
}
