/*
 * Builds a ChestApi once in the constructor through OpenIdTokenVerifier.createApi and exposes it
 * only through the public final field.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class ChestRepository extends ApiRequestExecutor {
    public final api2.ChestApi api;

    public ChestRepository() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.ChestApi.class);
        this.api = (api2.ChestApi) api;
    }
}
