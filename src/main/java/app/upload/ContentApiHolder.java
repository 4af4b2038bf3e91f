/*
 * Creates a RoomManageApi eagerly in the constructor through OpenIdTokenVerifier.createApi and
 * returns that same instance from every getRoomManageApi call.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class ContentApiHolder extends ApiRequestExecutor {
    public final api2.RoomManageApi api;

    public ContentApiHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.RoomManageApi.class);
        this.api = (api2.RoomManageApi) api;
    }

    public final api2.RoomManageApi getRoomManageApi() {
        return this.api;
    }
}
