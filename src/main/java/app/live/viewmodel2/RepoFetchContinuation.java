/*
 * Continuation for FirstChargeViewModel.refreshData that stores the view model, the resumed
 * result, an ApiResponse and a label. When resumed it marks label's sign bit and calls refreshData
 * with itself and a null first argument.
 */
package app.live.viewmodel2;

import com.cb.httpworker.response.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoFetchContinuation extends ContinuationImpl {

    public final FirstChargeViewModel owner;
    public FirstChargeViewModel repository;
    public Object result;
    public ApiResponse response;
    public int label;

    public RepoFetchContinuation(FirstChargeViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshData(null, this);
    }
}
