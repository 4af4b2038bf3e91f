/*
 * Holds a PayApi behind a Lazy from ServiceKind.PAY, exposed only through the public field and
 * built on the first getValue.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class PayRepository extends ApiRequestExecutor {
    public final Lazy<api2.PayApi> lazy;

    public PayRepository() {
        super();
        Lazy<api2.PayApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.PAY);
        this.lazy = createFactory;
    }
}
