/*
 * Keeps a LiveActivityApi behind a Lazy from ServiceKind.LIVE_ACTIVITY. getLiveActivityApi returns
 * the Lazy, so creation waits for its first getValue.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveRoomRepository extends ApiRequestExecutor {
    public final Lazy lazy;

    public LiveRoomRepository() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.LIVE_ACTIVITY);
        this.lazy = lazy;
    }

    public final kotlin.Lazy<api2.LiveActivityApi> getLiveActivityApi() {
        return this.lazy;
    }
}
