/*
 * Holds the saved state of a suspended SuspendDispatcher.emit call. On resume it stores the
 * result, sets label's top bit and calls flow.emit(null, this), so emit carries on from this
 * state.
 */
package app.person;

import app.dispatch.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
  public final SuspendDispatcher flow;
  public Object result;
  public int label;

  public ActionContinuation(SuspendDispatcher flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
