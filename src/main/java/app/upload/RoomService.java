/*
 * Defers UserProfileApi creation to a Lazy from ServiceKind.USER_PROFILE. The service is built on
 * the first read through any of the three accessors.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class RoomService extends ApiRequestExecutor {
    public final Lazy<api2.UserProfileApi> lazy;

    public RoomService() {
        super();
        Lazy<api2.UserProfileApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.USER_PROFILE);
        this.lazy = createFactory;
    }

    /**
     * Static form of getUserProfileApi for callers holding a holder reference. It reads the same
     * Lazy as getUserProfileApi and getApiService, so all three return one instance.
     */
    public static final api2.UserProfileApi getUserProfileApi(RoomService roomService) {
        return (api2.UserProfileApi) roomService.lazy.getValue();
    }

    public final api2.UserProfileApi getUserProfileApi() {
        return (api2.UserProfileApi) this.lazy.getValue();
    }

    public final api2.UserProfileApi getApiService() {
        return (api2.UserProfileApi) this.lazy.getValue();
    }
}
