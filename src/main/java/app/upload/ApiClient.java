/*
 * Wraps a BackpackApi in a Lazy from ServiceKind.BACKPACK, so the first getBackpackApi call builds
 * the service and later calls reuse it.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiClient extends ApiRequestExecutor {
    public final Lazy lazy;

    public ApiClient() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.BACKPACK);
        this.lazy = lazy;
    }

    public final api2.BackpackApi getBackpackApi() {
        return (api2.BackpackApi) this.lazy.getValue();
    }
}
