/*
 * Builds an InviteApi once in the constructor through OpenIdTokenVerifier.createApi and exposes it
 * only through the public final field.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class StateHolder extends ApiRequestExecutor {
    public final api2.InviteApi api;

    public StateHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.InviteApi.class);
        this.api = (api2.InviteApi) api;
    }
}
