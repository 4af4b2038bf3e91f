/*
 * Builds a RoomInfoApi once in the constructor through OpenIdTokenVerifier.createApi, and every
 * getRoomInfoApi call returns that same instance.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class LiveRepository extends ApiRequestExecutor {
    public final api2.RoomInfoApi api;

    public LiveRepository() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.RoomInfoApi.class);
        this.api = (api2.RoomInfoApi) api;
    }

    public final api2.RoomInfoApi getRoomInfoApi() {
        return this.api;
    }
}
