/*
 * Holds the suspension state for RoomGiftRankViewModel.loadData: a saved owner, the last result
 * and a label. On resume it calls loadData with null and itself.
 */
package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {

  public final RoomGiftRankViewModel owner;

  public RoomGiftRankViewModel savedOwner;

  public Object result;

  public int label;

  public PageSaveContinuation(RoomGiftRankViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The OR keeps the low bits. For example, label 1 becomes Integer.MIN_VALUE | 1.
    label |= Integer.MIN_VALUE;
    return this.owner.loadData(null, this);
  }
}
