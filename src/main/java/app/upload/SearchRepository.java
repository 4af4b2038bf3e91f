/*
 * Keeps a GuildSearchApi behind a Lazy from ServiceKind.GUILD_SEARCH. getGuildSearchApi returns
 * the Lazy, so creation waits for its first getValue.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchRepository extends ApiRequestExecutor {
    public final Lazy lazy;

    public SearchRepository() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.GUILD_SEARCH);
        this.lazy = lazy;
    }

    public final kotlin.Lazy<api2.GuildSearchApi> getGuildSearchApi() {
        return this.lazy;
    }
}
