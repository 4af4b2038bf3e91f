package app.live.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeaveRoomContinuation extends ContinuationImpl {
    public UserListViewModel2 savedViewModel;

    public int savedInt;

    public Object result;

    public final UserListViewModel2 viewModel;

    public int label;

    public LeaveRoomContinuation(UserListViewModel2 userListViewModel2, Continuation continuation) {
        super(continuation);
        this.viewModel = userListViewModel2;
    }

    /**
     * The sign bit on label marks a resumption, so fetchData continues from savedViewModel,
     * savedInt and label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchData(null, this);
    }
}
