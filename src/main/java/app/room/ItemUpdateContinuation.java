/*
 * Holds the suspension state for UserListPager.fetchPage, keeping only the last result and a
 * label. On resume it calls fetchPage with null and itself.
 */
package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemUpdateContinuation extends ContinuationImpl {

  public final UserListPager owner;

  public Object result;

  public int label;

  public ItemUpdateContinuation(UserListPager owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit is set and the low bits are kept. For example, label 2 becomes
    // Integer.MIN_VALUE | 2.
    label |= Integer.MIN_VALUE;
    return this.owner.fetchPage(null, this);
  }
}
