/*
 * Adapts a Kotlin no-argument function to Runnable, with kind deciding whether the function's
 * result must be non-null.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 task;

    public InvokeRunnable(int kind, Function0 function0) {
        this.kind = kind;
        this.task = function0;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 throw a NullPointerException if the function returns null. Any other kind
        // discards the result, including null.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(this.task.invoke(), "invoke(...)");
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(this.task.invoke(), "invoke(...)");
                return;


            default:
                this.task.invoke();
                return;
        }
    }
}
