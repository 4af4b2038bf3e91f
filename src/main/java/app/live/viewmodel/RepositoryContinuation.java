/*
 * Suspension frame for ProfileViewModel.uploadAvatar. On resumption it records the result, sets
 * the sign bit on label and re-enters uploadAvatar with null and itself, so the upload carries on
 * from its saved step.
 */
package app.live.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ProfileViewModel viewModel;

    public RepositoryContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadAvatar(null, this);
    }
}
