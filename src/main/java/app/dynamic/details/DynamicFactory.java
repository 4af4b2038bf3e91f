/*
 * Zero-argument factory whose type decides what invoke returns, with the shared constants covering
 * types 0 to 4. Apart from the Unit case, every call builds a new object, so one constant can hand
 * out many fresh dialogs or engine holders.
 */
package app.dynamic.details;

import app.dialog.ConfirmDialogFragment;
import app.dialog.CountdownFragment;
import app.upload.EngineHolder;
import com.app.global.NoDimDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DynamicFactory extends Lambda implements Function0 {
    public static final DynamicFactory ENGINE = new DynamicFactory(0);
    public static final DynamicFactory UNIT = new DynamicFactory(1);
    public static final DynamicFactory CONFIRM_DIALOG = new DynamicFactory(2);
    public static final DynamicFactory NO_DIM_DIALOG = new DynamicFactory(3);
    public static final DynamicFactory COUNTDOWN = new DynamicFactory(4);
    // Selects what invoke() creates.
    public final int type;

    public DynamicFactory(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new EngineHolder();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new ConfirmDialogFragment();
            case 3:
                return new NoDimDialogFragment();
            // Any type of 4 or more produces a CountdownFragment.
            default:
                return new CountdownFragment();
        }
    }
}
