package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import app.dispatch2.DrawableUtils;

public final class EngineHolder extends ApiRequestExecutor {
    public final Lazy<api2.MomentsApi> lazy;

    public EngineHolder() {
        super();
        Lazy<api2.MomentsApi> createFactory;
        // MOMENTS maps to id 2, which creates a MomentsApi.
        createFactory = DrawableUtils.createFactory(ServiceKind.MOMENTS);
        this.lazy = createFactory;
    }

    public static final api2.MomentsApi getMomentsApi(EngineHolder engineHolder) {
        // The first call builds the API; later calls return the same instance.
        return (api2.MomentsApi) engineHolder.lazy.getValue();
    }
}
