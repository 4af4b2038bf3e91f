package app.upload;

import app.network.ApiRequestExecutor;

public final class LiveRoomRepository extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public LiveRoomRepository() {
        super();
        // LIVE_ACTIVITY makes ServiceKind create a LiveActivityApi when invoked.
        bb.j_2 lazy = new bb.j_2(ServiceKind.LIVE_ACTIVITY);
        this.lazy = lazy;
    }
}
