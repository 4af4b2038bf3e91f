/*
 * A suspend lambda applied to each PersonUiState coming from the fragment's event flow. create
 * makes a fresh copy that holds the state, and invokeSuspend hides the reward menu entry while
 * loading or sends SignStateRequest once loading has finished.
 */
package app.person;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import request.SignStateRequest;

import app.event.PersonUiState;

import app.live.viewmodel.EventViewModel;
import kotlin.ResultKt;

public final class ShowLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object state;
  public final PersonFragment fragment;

  public ShowLoadingLambda(Continuation continuation, PersonFragment fragment) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object state = p1;

    // Each value gets its own instance, so successive emissions never share the state field.
    ShowLoadingLambda copy = (ShowLoadingLambda) create(state, (Continuation) p2);
    Unit unit = Unit.INSTANCE;

    // The body never suspends, so it finishes here and invoke can return Unit directly.
    copy.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation continuation) {
    ShowLoadingLambda copy = new ShowLoadingLambda(continuation, fragment);

    copy.state = p1;
    return copy;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows right away if the lambda was resumed with a failure result.
    ResultKt.throwOnFailure(p1);
    boolean loading = ((PersonUiState) state).loading;
    if (loading) {
      PersonFragment.setRewardVisible(fragment, false);
    } else {
      ((EventViewModel) fragment.getViewModel()).handleEvent(SignStateRequest.instance);
    }
    return Unit.INSTANCE;
  }
}
