package di.internal;

import app.callback.Supplier;

/**
 * Shared implementation of fixed suppliers; {@code kind} selects the value. Kind 1 stands for a
 * lazy value that is not there yet: it supplies null.
 */
public final class UninitializedSupplier implements Supplier {
    public final int kind;

    public UninitializedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return null;
        }
    }
}
