/*
 * Holds an ImApi behind a Lazy from ServiceKind.IM. getImApi returns the Lazy itself, so the
 * service is created only when a caller first reads its value.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class NetworkClient extends ApiRequestExecutor {
    public final Lazy<api2.ImApi> lazy;

    public NetworkClient() {
        super();
        Lazy<api2.ImApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.IM);
        this.lazy = createFactory;
    }

    public final kotlin.Lazy<api2.ImApi> getImApi() {
        return this.lazy;
    }
}
