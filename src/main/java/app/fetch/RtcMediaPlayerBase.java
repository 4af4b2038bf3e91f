/*
 * Holds a LanguageApi service that OpenIdTokenVerifier.createApi builds once, when the executor is
 * constructed.
 */
package app.fetch;

import api2.LanguageApi;
import app.network.ApiRequestExecutor;
import auth.openid.OpenIdTokenVerifier;

public final class RtcMediaPlayerBase extends ApiRequestExecutor {
    public final LanguageApi service;

    public RtcMediaPlayerBase() {
        service = (LanguageApi) OpenIdTokenVerifier.createApi(LanguageApi.class);
    }
}
