package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import app.dispatch2.DrawableUtils;

public final class CacheStore extends ApiRequestExecutor {
    public final Lazy<api2.AppConfigApi> lazy;

    public CacheStore() {
        super();
        Lazy<api2.AppConfigApi> createFactory;
        // APP_CONFIG maps to id 1; the AppConfigApi is created only when this Lazy is first read.
        createFactory = DrawableUtils.createFactory(ServiceKind.APP_CONFIG);
        this.lazy = createFactory;
    }
}
