/*
 * Defers LoginApi creation to a Lazy from ServiceKind.LOGIN. The service is built on the first
 * read through any of the three accessors.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class SettingsHolder extends ApiRequestExecutor {
    public final Lazy<api2.LoginApi> lazy;

    public SettingsHolder() {
        super();
        Lazy<api2.LoginApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.LOGIN);
        this.lazy = createFactory;
    }

    /**
     * Static form of getLoginApi for callers holding a holder reference. It reads the same Lazy as
     * getLoginApi and getApi, so all three return one instance.
     */
    public static final api2.LoginApi getLoginApi(SettingsHolder settingsHolder) {
        return (api2.LoginApi) settingsHolder.lazy.getValue();
    }

    public final api2.LoginApi getLoginApi() {
        return (api2.LoginApi) this.lazy.getValue();
    }

    public final api2.LoginApi getApi() {
        return (api2.LoginApi) this.lazy.getValue();
    }
}
