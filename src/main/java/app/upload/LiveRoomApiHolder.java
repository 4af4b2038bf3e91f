/*
 * Builds a LiveRoomApi once in the constructor through OpenIdTokenVerifier.createApi and exposes
 * it only through the public final field.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class LiveRoomApiHolder extends ApiRequestExecutor {
    public final api2.LiveRoomApi api;

    public LiveRoomApiHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.LiveRoomApi.class);
        this.api = (api2.LiveRoomApi) api;
    }
}
