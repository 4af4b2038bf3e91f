package app.upload;

import app.network.ApiRequestExecutor;

public final class ConfigHolder extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public ConfigHolder() {
        super();
        // LIVE_PK makes ServiceKind create a LivePkApi when invoked.
        bb.j_2 lazy = new bb.j_2(ServiceKind.LIVE_PK);
        this.lazy = lazy;
    }
}
