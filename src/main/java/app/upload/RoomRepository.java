/*
 * Builds a LevelApi once in the constructor through OpenIdTokenVerifier.createApi, and every
 * getLevelApi call returns that same instance.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class RoomRepository extends ApiRequestExecutor {
    public final api2.LevelApi api;

    public RoomRepository() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.LevelApi.class);
        this.api = (api2.LevelApi) api;
    }

    public final api2.LevelApi getLevelApi() {
        return this.api;
    }
}
