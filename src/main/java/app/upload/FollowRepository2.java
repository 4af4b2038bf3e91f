/*
 * translate packs its two strings and int into a TranslateRequest and passes it with the
 * continuation to the inherited executeRequest. A Lazy from ServiceKind.TRANSLATE holds a
 * TranslateApi.
 */
package app.upload;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import app.network.ApiRequestExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FollowRepository2 extends ApiRequestExecutor {
    public final Lazy lazy;

    public FollowRepository2() {
        super();
        Lazy lazy = LazyKt.lazy(ServiceKind.TRANSLATE);
        this.lazy = lazy;
    }

    public final Object translate(String str, String str2, int i, Continuation continuation) {
        return executeRequest((kotlin.jvm.functions.Function1) new TranslateRequest(this, str, str2, i), continuation);
    }
}
