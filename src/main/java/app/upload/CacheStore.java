/*
 * Holds an AppConfigApi behind a Lazy from ServiceKind.APP_CONFIG. getAppConfigApi hands out the
 * Lazy itself, so the service is built only when a caller first reads its value.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class CacheStore extends ApiRequestExecutor {
    public final Lazy<api2.AppConfigApi> lazy;

    public CacheStore() {
        super();
        Lazy<api2.AppConfigApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.APP_CONFIG);
        this.lazy = createFactory;
    }

    public final kotlin.Lazy<api2.AppConfigApi> getAppConfigApi() {
        return this.lazy;
    }
}
