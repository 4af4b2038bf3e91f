/*
 * A shared one-argument function that does nothing but unbox its Number argument; WheelPickerSheet
 * uses it as the default onItemSelected, so confirming without a callback set still works.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultSelectionCallback extends Lambda implements Function1 {
    public static final DefaultSelectionCallback INSTANCE = new DefaultSelectionCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public DefaultSelectionCallback(int i) {
        super(i);
    }
}
