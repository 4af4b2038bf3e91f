package app.upload;

import app.network.ApiRequestExecutor;

public final class UserService2 extends ApiRequestExecutor {
    public final bb.j_2 lazy;

    public UserService2() {
        super();
        // ANCHOR_REPORT makes ServiceKind create an AnchorReportApi when invoked.
        bb.j_2 lazy = new bb.j_2(ServiceKind.ANCHOR_REPORT);
        this.lazy = lazy;
    }
}
