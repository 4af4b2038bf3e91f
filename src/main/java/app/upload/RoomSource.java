/*
 * Builds a GuildApi once in the constructor through OpenIdTokenVerifier.createApi, and every
 * getGuildApi call returns that same instance.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class RoomSource extends ApiRequestExecutor {
    public final api2.GuildApi api;

    public RoomSource() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.GuildApi.class);
        this.api = (api2.GuildApi) api;
    }

    public final api2.GuildApi getGuildApi() {
        return this.api;
    }
}
