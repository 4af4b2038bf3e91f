package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import app.dispatch2.DrawableUtils;

public final class PayRepository extends ApiRequestExecutor {
    public final Lazy<api2.PayApi> lazy;

    public PayRepository() {
        super();
        Lazy<api2.PayApi> createFactory;
        // PAY maps to id 11; the PayApi is built only on the first getValue.
        createFactory = DrawableUtils.createFactory(ServiceKind.PAY);
        this.lazy = createFactory;
    }
}
