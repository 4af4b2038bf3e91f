package live.room.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store and factory producers of the view models a fragment shares with its activity, used in
 * pairs with ViewModelExtrasProvider. An odd kind (5, 7, 9, 11, 19, 21, 23, 25) yields the host
 * activity's view model store, the even kind after it the activity's default factory. Both are
 * read on each call, so the fragment must be attached.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.kind % 2 != 0) {
            return this.fragment.requireActivity().getViewModelStore();
        }
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
