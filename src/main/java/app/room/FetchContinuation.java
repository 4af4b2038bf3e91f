/*
 * Holds the suspension state for RoomUserViewModel.fetchData. On resume it stores the result, sets
 * label's sign bit and calls fetchData again with a null argument and itself.
 */
package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.UiPage;

public final class FetchContinuation extends ContinuationImpl {

  public final RoomUserViewModel owner;

  public RoomUserViewModel savedOwner;

  public UiPage savedArgument;

  public Object result;

  public int label;

  public FetchContinuation(RoomUserViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR keeps the low bits of label. For example, 2 becomes Integer.MIN_VALUE | 2.
    label |= Integer.MIN_VALUE;
    return this.owner.fetchData(null, this);
  }
}
