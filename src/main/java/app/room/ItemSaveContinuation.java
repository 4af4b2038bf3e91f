/*
 * Holds the suspension state for UserListPager.loadData, including a saved owner and ListKind. On
 * resume it stores the result, sets label's sign bit and calls loadData with null and itself.
 */
package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.ListKind;

public final class ItemSaveContinuation extends ContinuationImpl {

  public final UserListPager owner;

  public UserListPager savedOwner;

  public ListKind savedArgument;

  public Object result;

  public int label;

  public ItemSaveContinuation(UserListPager owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The low bits survive the OR. For example, label 1 becomes Integer.MIN_VALUE | 1.
    label |= Integer.MIN_VALUE;
    return this.owner.loadData(null, this);
  }
}
