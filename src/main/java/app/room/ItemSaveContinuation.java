package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import types.PageState;

public final class ItemSaveContinuation extends ContinuationImpl {

  public final UserListPager owner;

  public UserListPager savedOwner;

  public PageState savedArgument;

  public Object result;

  public int label;

  public ItemSaveContinuation(UserListPager owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this.owner.currentPage(null, this);
  }
}
