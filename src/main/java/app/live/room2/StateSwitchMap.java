/*
 * Holds a table, built once at class load, that turns SeatState ordinals into small case numbers
 * for switch statements.
 */
package app.live.room2;

import app.scene.SeatState;

public abstract class StateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Ordinal lookup table for switches over SeatState: IDLE 1, ON_SEAT 2, APPLYING 3.
    static {
        // Sized by the number of enum constants; slots never set stay 0, and each catch lets a
        // missing constant leave its slot at 0 without breaking class initialization.
        int[] values = new int[SeatState.values().length];
        try {
            values[SeatState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[SeatState.ON_SEAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[SeatState.APPLYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = values;
    }
}
