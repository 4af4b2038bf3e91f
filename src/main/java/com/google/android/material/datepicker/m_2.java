package com.google.android.material.datepicker;

/**
 * Input mode of a date picker's header toggle (ClickDispatcher kind 5): z is the calendar mode,
 * t switches between calendar and text input.
 */
public final class m_2 {
    public static final int z = 0;
    public static final int TEXT_MODE = 1;
    public int inputMode = z;

    public final void t() {
        inputMode = inputMode == z ? TEXT_MODE : z;
    }
}
