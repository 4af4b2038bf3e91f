/*
 * Keeps a GameApi behind a Lazy from ServiceKind.GAME. getGameApi returns the Lazy, so creation
 * waits for its first getValue.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyServiceHolder extends ApiRequestExecutor {
    public final Lazy lazy;

    public LazyServiceHolder() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.GAME);
        this.lazy = lazy;
    }

    public final kotlin.Lazy<api2.GameApi> getGameApi() {
        return this.lazy;
    }
}
