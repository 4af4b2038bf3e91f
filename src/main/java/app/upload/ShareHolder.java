/*
 * Builds a ShareApi once in the constructor through OpenIdTokenVerifier.createApi and exposes it
 * only through the public field.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class ShareHolder extends ApiRequestExecutor {
    public final api2.ShareApi api;

    public ShareHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.ShareApi.class);
        this.api = (api2.ShareApi) api;
    }
}
