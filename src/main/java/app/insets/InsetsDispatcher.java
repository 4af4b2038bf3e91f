package app.insets;

import app.math.TensorOps;

/**
 * The window insets listener of TensorOps: kind 0 hands the insets to an InsetsConsumer target;
 * any other kind lays out the live room's input bar for an AnchorPanelPresenter target.
 */
public final class InsetsDispatcher extends TensorOps {
    public final int kind;
    public final Object target;

    public InsetsDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
