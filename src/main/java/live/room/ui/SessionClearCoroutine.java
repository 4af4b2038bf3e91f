/*
 * Runs PropHelper.downloadProp for a stored session id as a Kotlin suspend lambda. invoke makes a
 * fresh instance bound to the given continuation and calls invokeSuspend on it directly. The body
 * has no suspension point, so downloadProp is called and returns before invoke returns Unit.
 */
package live.room.ui;

import com.app.global.PropHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import kotlin.ResultKt;

public final class SessionClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String sessionId;

   public SessionClearCoroutine(String sessionId, Continuation continuation) {
      super(2, continuation);
      this.sessionId = sessionId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SessionClearCoroutine(this.sessionId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SessionClearCoroutine coroutine = (SessionClearCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      OkHttpClient client = PropHelper.httpClient;
      PropHelper.downloadProp(this.sessionId);
      return Unit.INSTANCE;
   }
}
