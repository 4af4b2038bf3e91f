/*
 * A shared, stateless callback that casts its argument to BlockDialog and returns Unit without
 * acting on it, for use wherever a one-argument dialog callback is required.
 */
package app.live.pk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.BlockDialog;

public final class IgnoreEvent extends Lambda implements Function1 {

    public static final IgnoreEvent INSTANCE = new IgnoreEvent(1);

    public IgnoreEvent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        BlockDialog it = (BlockDialog) obj;
        return Unit.INSTANCE;
    }
}
