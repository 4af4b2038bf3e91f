/*
 * Defers MomentsApi creation to a Lazy from ServiceKind.MOMENTS, which builds the service on the
 * first read through any of the accessors.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class EngineHolder extends ApiRequestExecutor {
    public final Lazy<api2.MomentsApi> lazy;

    public EngineHolder() {
        super();
        Lazy<api2.MomentsApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.MOMENTS);
        this.lazy = createFactory;
    }

    /**
     * Static form of getMomentsApi for callers holding a holder reference. It reads the same Lazy,
     * so all three accessors return one shared instance.
     */
    public static final api2.MomentsApi getMomentsApi(EngineHolder engineHolder) {
        return (api2.MomentsApi) engineHolder.lazy.getValue();
    }

    public final api2.MomentsApi getMomentsApi() {
        return (api2.MomentsApi) this.lazy.getValue();
    }

    public final api2.MomentsApi getApi() {
        return (api2.MomentsApi) this.lazy.getValue();
    }
}
