/*
 * Holds a FeedApi behind a Lazy from ServiceKind.FEED. getFeedApi forces it, so the first call
 * builds the service and later calls return the same one.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class FeedPager extends ApiRequestExecutor {
    public final Lazy<api2.FeedApi> lazy;

    public FeedPager() {
        super();
        Lazy<api2.FeedApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.FEED);
        this.lazy = createFactory;
    }

    public final api2.FeedApi getFeedApi() {
        return (api2.FeedApi) this.lazy.getValue();
    }
}
