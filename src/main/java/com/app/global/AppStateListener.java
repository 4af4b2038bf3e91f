/*
 * Receives foreground changes; onForeground is required and onBackground defaults to doing
 * nothing.
 */
package com.app.global;

public abstract class AppStateListener {
    public abstract void onForeground();

    public void onBackground() {
    }
}
