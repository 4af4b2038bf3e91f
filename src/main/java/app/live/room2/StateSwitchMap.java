package app.live.room2;

import app.scene.ApplyState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$scene$ApplyState;

    // Ordinal lookup table for switches over ApplyState.
    static {
        // Indexed by ordinal and sized from values(), so every constant has a slot; unset slots
        // stay 0.
        int[] values = new int[ApplyState.values().length];
        try {
            ApplyState state = ApplyState.APPLYING;
            values[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApplyState state = ApplyState.APPLYING;
            values[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ApplyState state = ApplyState.APPLYING;
            values[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are filled, during class initialization.
        $SwitchMap$app$scene$ApplyState = values;
    }
}
