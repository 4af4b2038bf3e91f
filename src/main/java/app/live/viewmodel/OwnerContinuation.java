/*
 * Suspension frame for UserListViewModel2.loadPage. When resumed it stores the result, sets the
 * sign bit on label and calls loadPage again with 0 and this frame, so loadPage carries on from
 * label.
 */
package app.live.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public final UserListViewModel2 viewModel;

    public int label;

    public OwnerContinuation(UserListViewModel2 userListViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = userListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPage(0, this);
    }
}
