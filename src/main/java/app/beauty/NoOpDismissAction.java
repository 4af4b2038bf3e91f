/*
 * Shared one-argument callback that ignores its input and returns Unit; the switch dialog uses it
 * as the negative action.
 */
package app.beauty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDismissAction extends Lambda implements Function1 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction(1);

    public NoOpDismissAction(int i) {
        // arity = i
        super(i);
    }

    @Override
    public final Object invoke(Object object) {
        // no-op
        return Unit.INSTANCE;
    }
}
