/*
 * Creates a RelationApi at construction and runs a clock sync for a user id through the inherited
 * executeRequest. The request goes in as a Function1, together with the caller's continuation.
 */
package app.upload;

import java.io.Serializable;

import auth.openid.OpenIdTokenVerifier;

import kotlin.coroutines.Continuation;

import app.network.ApiRequestExecutor;

public final class FollowRepository extends ApiRequestExecutor {
    public final api2.RelationApi api = (api2.RelationApi) OpenIdTokenVerifier.createApi(api2.RelationApi.class);

    public final Serializable syncClock(long uid, Continuation continuation) {
        return (Serializable) executeRequest((kotlin.jvm.functions.Function1) new SyncClockContinuation(this, uid), continuation);
    }

    public final api2.RelationApi getRelationApi() {
        return this.api;
    }
}
