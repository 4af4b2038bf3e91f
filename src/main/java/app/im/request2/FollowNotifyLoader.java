/*
 * A one-shot coroutine body that reads the cached follow-notification JSON from the
 * UserExtraInfoStore preferences. It parses the JSON with the shared Gson into a
 * FollowStateUserNotify and returns a RelationEntry of type FRIEND that holds it. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. The body has no suspension
 * point, so the entry is returned directly.
 */
package app.im.request2;

import com.cb.global.notify.FollowStateUserNotify;

import app.flow.GsonHolder;
import app.relation.RelationEntry;
import app.relation.RelationType;
import app.store.UserExtraInfoStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FollowNotifyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public FollowNotifyLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowNotifyLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FollowNotifyLoader(2, continuation);
    }

    // Reads the cached follow notification JSON and wraps the parsed value.
    @Override
    public final Object invokeSuspend(Object obj) {
        RelationType relationType;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before any preference is
        // read.
        ResultKt.throwOnFailure(obj);
        // A missing key yields the empty-string default instead of null, so the length check below
        // is enough.
        String s = ((UserExtraInfoStore) UserExtraInfoStore.provider.getValue()).prefs.getString("follow_notify_json", "");
        FollowStateUserNotify follow = null;

        // An empty string skips parsing, so the entry carries a null notification. Malformed JSON
        // makes Gson throw out of the coroutine.
        if(s.length() > 0) {
            follow = (FollowStateUserNotify)GsonHolder.gson.fromJson(s, FollowStateUserNotify.class);
        }
        // FRIEND is used whether or not a notification was found.
        relationType = RelationType.FRIEND;
        return new RelationEntry(relationType, follow);
    }

}
