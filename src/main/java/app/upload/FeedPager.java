package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import app.dispatch2.DrawableUtils;

public final class FeedPager extends ApiRequestExecutor {
    public final Lazy<api2.FeedApi> lazy;

    public FeedPager() {
        super();
        Lazy<api2.FeedApi> createFactory;
        // FEED maps to id 6, which creates a FeedApi.
        createFactory = DrawableUtils.createFactory(ServiceKind.FEED);
        this.lazy = createFactory;
    }

    public static final api2.FeedApi getFeedApi(FeedPager feedPager) {
        // The first call builds the FeedApi; later calls return the same instance.
        return (api2.FeedApi) feedPager.lazy.getValue();
    }
}
