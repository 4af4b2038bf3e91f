package app.upload;

import app.network.ApiRequestExecutor;

public final class LazyServiceHolder extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public LazyServiceHolder() {
        super();
        // GAME makes ServiceKind create a GameApi when invoked.
        bb.j_2 lazy = new bb.j_2(ServiceKind.GAME);
        this.lazy = lazy;
    }
}
