/*
 * Keeps one process-wide Application reference. The field is volatile, so a value written on one
 * thread is visible to readers on other threads. It stays null until assigned.
 */
package app.reflect;

import android.app.Application;

public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    public static volatile Application application;
}
