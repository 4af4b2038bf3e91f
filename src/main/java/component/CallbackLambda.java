package component;

import app.callback.ResultCallback;
import app.callback.Supplier;

/**
 * Shared implementation of result callbacks; {@code kind} selects what each does. Kind 3 is the
 * handler a lazy value starts with while nothing waits for it: it takes the value and keeps
 * nothing.
 */
public final class CallbackLambda implements ResultCallback {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Supplier data) {
        switch (kind) {
            default:
                return;
        }
    }
}
