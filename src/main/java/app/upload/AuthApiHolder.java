/*
 * Builds an AchievementApi once in the constructor through OpenIdTokenVerifier.createApi, and
 * every getAchievementApi call returns that same instance without further creation.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import app.network.ApiRequestExecutor;

public final class AuthApiHolder extends ApiRequestExecutor {
    public final api2.AchievementApi api;

    public AuthApiHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.AchievementApi.class);
        this.api = (api2.AchievementApi) api;
    }

    public final api2.AchievementApi getAchievementApi() {
        return this.api;
    }
}
