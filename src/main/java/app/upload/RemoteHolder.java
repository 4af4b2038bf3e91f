package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

/**
 * Defers GiftProductApi creation to a Lazy from ServiceKind.GIFT_PRODUCT. The static and instance
 * accessors both force the same Lazy.
 */
public final class RemoteHolder extends ApiRequestExecutor {
    public final Lazy<api2.GiftProductApi> lazy;

    public RemoteHolder() {
        super();
        Lazy<api2.GiftProductApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.GIFT_PRODUCT);
        this.lazy = createFactory;
    }

    /**
     * Static accessor for callers holding a holder reference. It reads the same Lazy as the
     * instance method, so both return one shared instance.
     */
    public static final api2.GiftProductApi getGiftProductApi(RemoteHolder remoteHolder) {
        return (api2.GiftProductApi) remoteHolder.lazy.getValue();
    }

    public final api2.GiftProductApi getGiftProductApi() {
        return (api2.GiftProductApi) this.lazy.getValue();
    }
}
