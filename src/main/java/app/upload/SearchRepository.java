package app.upload;

import app.network.ApiRequestExecutor;

public final class SearchRepository extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public SearchRepository() {
        super();
        // GUILD_SEARCH makes ServiceKind create a GuildSearchApi when invoked.
        bb.j_2 lazy = new bb.j_2(ServiceKind.GUILD_SEARCH);
        this.lazy = lazy;
    }
}
