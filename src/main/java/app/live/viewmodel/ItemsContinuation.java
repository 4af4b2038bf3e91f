/*
 * Suspension frame for ProfileViewModel.uploadAlbumImages. savedItems keeps the item list across a
 * suspension, and on resumption the frame re-enters uploadAlbumImages with a null argument and
 * itself.
 */
package app.live.viewmodel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {

    public int label;

    public List savedItems;

    public Object result;

    public final ProfileViewModel viewModel;

    public ItemsContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadAlbumImages(null, this);
    }
}
