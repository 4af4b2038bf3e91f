/*
 * Builds a UserInfoApi at construction. getFollowList runs a follow list request through the
 * inherited executeRequest, passing the request as a Function1 together with the caller's
 * continuation.
 */
package app.upload;

import java.io.Serializable;

import auth.openid.OpenIdTokenVerifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiRequestExecutor;

public final class StreamHolder extends ApiRequestExecutor {
    public final api2.UserInfoApi api;

    public StreamHolder() {
        super();
        Object api = OpenIdTokenVerifier.createApi(api2.UserInfoApi.class);
        this.api = (api2.UserInfoApi) api;
    }

    public static Serializable getFollowList(StreamHolder streamHolder, int i, ContinuationImpl continuation) {
        // The caller's int goes into FollowListRequest with a fixed second argument of 40. The
        // result is cast to Serializable.
        return (Serializable) streamHolder.executeRequest((kotlin.jvm.functions.Function1) new FollowListRequest(streamHolder, i, 40), continuation);
    }

    public final api2.UserInfoApi getUserInfoApi() {
        return this.api;
    }
}
