/*
 * Suspend block that reacts to a PaySuccessEvent by asking EldeLinActivity to reload its balance.
 * create copies the block with the incoming value stored in event, and invoke runs that copy
 * straight away and returns Unit.
 */
package app.eldelin;

import kotlin.Unit;

import com.sysaro.product.EldeLinActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import event.PaySuccessEvent;
import kotlin.ResultKt;

public final class LoadBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final EldeLinActivity activity;

   public LoadBalanceCoroutine(Continuation completion, EldeLinActivity activity) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per value keeps each call's event separate while sharing the same
      // activity.
      LoadBalanceCoroutine coroutine = new LoadBalanceCoroutine(completion, this.activity);
      coroutine.event = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LoadBalanceCoroutine coroutine = (LoadBalanceCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before the activity is touched.
      ResultKt.throwOnFailure(result);
      PaySuccessEvent paySuccessEvent = (PaySuccessEvent)this.event;
      // The reload takes no arguments; the event only triggers it.
      this.activity.loadBalance$Product_release();
      return Unit.INSTANCE;
   }
}
