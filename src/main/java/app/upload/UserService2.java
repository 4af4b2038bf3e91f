/*
 * Keeps an AnchorReportApi behind a Lazy from ServiceKind.ANCHOR_REPORT. getAnchorReportApi
 * returns the Lazy, so creation waits for its first getValue.
 */
package app.upload;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserService2 extends ApiRequestExecutor {
    public final Lazy lazy;

    public UserService2() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.ANCHOR_REPORT);
        this.lazy = lazy;
    }

    public final kotlin.Lazy<api2.AnchorReportApi> getAnchorReportApi() {
        return this.lazy;
    }
}
