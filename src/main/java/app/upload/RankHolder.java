/*
 * Builds a RankApi once in the constructor through OpenIdTokenVerifier.createApi and exposes it
 * only through the public field.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class RankHolder extends ApiRequestExecutor {
    public final api2.RankApi api;

    public RankHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.RankApi.class);
        this.api = (api2.RankApi) api;
    }
}
