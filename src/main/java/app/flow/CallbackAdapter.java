/*
 * Adapts a callback to a one-argument Kotlin function whose behaviour depends on kind. Kinds 0 and
 * 1 take a PermissionResult and pass its granted field to the callback. Kind 2 unboxes a Number
 * and passes the int value. Any other kind maps a Throwable through the callback. The first three
 * return Unit, while the last returns the mapped Throwable or null.
 */
package app.flow;

import app.permission.PermissionResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class CallbackAdapter extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0: {
                PermissionResult permission = (PermissionResult) obj;
                switch (i) {
                    case 0: {
                        function1.invoke(permission.granted);
                        break;
                    }
                    default: {
                        function1.invoke(permission.granted);
                        break;
                    }
                }
                return unit;
            }
            case 1: {
                PermissionResult permission = (PermissionResult) obj;
                switch (i) {
                    case 0: {
                        function1.invoke(permission.granted);
                        break;
                    }
                    default: {
                        function1.invoke(permission.granted);
                        break;
                    }
                }
                return unit;
            }
            case 2: {
                int value = ((Number) obj).intValue();
                // Only this branch checks the callback for null before calling it.
                if (function1 != null) {
                    function1.invoke(value);
                }
                return unit;
            }
            default: {
                // Keeps the mapped error only if it carries the original message.
                Throwable th = (Throwable) obj;
                Object result;
                try {
                    // If the callback throws, the throwable is caught and stored as a
                    // Result.Failure, which the return line turns into null.
                    Throwable mapped = (Throwable) function1.invoke(th);
                    result = mapped;
                    // Example: an original IOException with message "timeout" keeps a mapped error
                    // whose message is "timeout" or "java.io.IOException: timeout"; any other
                    // message gives null. A null mapped value throws on getMessage, lands in the
                    // catch and also ends as null.
                    if (!Intrinsics.areEqual(th.getMessage(), mapped.getMessage())
                            && !Intrinsics.areEqual(mapped.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable throwable) {
                    result = new Result.Failure(throwable);
                }
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
            }
        }
    }
}
