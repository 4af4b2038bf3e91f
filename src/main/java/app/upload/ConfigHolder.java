/*
 * Keeps a LivePkApi behind a Lazy from ServiceKind.LIVE_PK. getLivePkApi returns the Lazy, so
 * creation waits for its first getValue.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigHolder extends ApiRequestExecutor {
    public final Lazy lazy;

    public ConfigHolder() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.LIVE_PK);
        this.lazy = lazy;
    }

    public final kotlin.Lazy<api2.LivePkApi> getLivePkApi() {
        return this.lazy;
    }
}
