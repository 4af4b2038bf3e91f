package com.app.global;

/**
 * Process-wide switches. holdSplash keeps the launcher's splash screen up (together with the
 * launcher's own shouldKeepOnScreen) until the launcher hands off and finishes.
 */
public final class GlobalFlags {
    public static volatile boolean holdSplash = true;

    private GlobalFlags() {
    }
}
