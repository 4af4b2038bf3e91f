/*
 * A zero-argument function object that returns either the hosting activity's default
 * ViewModelProvider.Factory or its ViewModelStore for a given fragment. The kind number decides
 * which one. invoke sends the even kinds 0 to 28 to createFactory, and every other value, odd or
 * out of range, to createStore. Both helpers call requireActivity at the moment they run, so the
 * fragment must be attached when the function is invoked, not when it is built.
 * RoomLifecycleObserver passes kinds 1 and 2 as the store and factory producers of a
 * ViewModelLazy, so that view model lives in the activity's store.
 */
package live.room.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    /**
     * Only invoke reads this value to pick a result. Even values from 0 to 28 give a factory. Odd
     * values, and any value outside 0 to 28 including negatives, give a store.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * super(0) records the lambda's arity as zero, which matches Function0.
     */
    public ActivityViewModelSource(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Every case, including default, returns the same activity factory, so kind never changes the
     * result here. requireActivity throws IllegalStateException if the fragment is not attached to
     * an activity.
     */
    public final ViewModelProvider.Factory createFactory() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 28:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    // Even kinds supply the activity's factory, odd kinds its ViewModel store
    @Override
    public final Object invoke() {
        // Worked trace: kind 1 falls to createStore and kind 2 to createFactory, which is the pair
        // RoomLifecycleObserver uses. A value such as 30 or -2 reaches default and also yields a
        // store.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return createFactory();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
                return createStore();
            default:
                return createStore();
        }
    }

    /**
     * As in createFactory, every case returns the same activity ViewModelStore. Only invoke's
     * routing decides whether this method is reached at all.
     */
    public final androidx.lifecycle.ViewModelStore createStore() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            default:
                return fragment.requireActivity().getViewModelStore();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 5:
                return fragment.requireActivity().getViewModelStore();
            case 7:
                return fragment.requireActivity().getViewModelStore();
            case 9:
                return fragment.requireActivity().getViewModelStore();
            case 11:
                return fragment.requireActivity().getViewModelStore();
            case 13:
                return fragment.requireActivity().getViewModelStore();
            case 15:
                return fragment.requireActivity().getViewModelStore();
            case 17:
                return fragment.requireActivity().getViewModelStore();
            case 19:
                return fragment.requireActivity().getViewModelStore();
            case 21:
                return fragment.requireActivity().getViewModelStore();
            case 23:
                return fragment.requireActivity().getViewModelStore();
            case 25:
                return fragment.requireActivity().getViewModelStore();
            case 27:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
