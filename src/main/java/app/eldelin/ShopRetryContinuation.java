/*
 * Continuation state for a suspending EventDispatcher.emit call. When resumed, it stores the
 * result, sets the top bit of label and re-enters emit with null and itself.
 */
package app.eldelin;

import app.person.ui.EventDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShopRetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EventDispatcher dispatcher;

   public ShopRetryContinuation(EventDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit leaves the lower bits of label unchanged; for example, label 0
      // becomes Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.emit(null, this);
   }
}
