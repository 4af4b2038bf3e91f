package common;

import app.callback.ResultCallback;
import app.callback.Supplier;

/**
 * Shared implementation of callbacks made of two parts; {@code kind} selects how. Kind 17 chains
 * two result callbacks: the first is told, then the second.
 */
public final class PairedLambda implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(Supplier data) {
        switch (kind) {
            default:
                ((ResultCallback) first).onResult(data);
                ((ResultCallback) second).onResult(data);
                return;
        }
    }
}
