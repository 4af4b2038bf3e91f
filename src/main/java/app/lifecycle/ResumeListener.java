/*
 * Single callback that a listener implements to receive resume events.
 */
package app.lifecycle;

public interface ResumeListener {
    void onResume();
}
