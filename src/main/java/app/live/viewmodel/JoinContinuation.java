package app.live.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public UserListViewModel savedViewModel;

    public Object result;

    public final UserListViewModel viewModel;

    public int label;

    public JoinContinuation(UserListViewModel userListViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = userListViewModel;
    }

    /**
     * The sign bit on label marks a resumption, so loadData continues from the state saved in this
     * frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(null, this);
    }
}
