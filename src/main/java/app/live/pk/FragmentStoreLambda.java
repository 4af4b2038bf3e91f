/*
 * Hands a Fragment-bound value to code that asks for a no-argument function, and the integer kind
 * chooses which value. invoke() sends kind 8 back as the fragment itself. Odd kinds 1 to 7 and
 * even kinds 10 to 28 go to getViewModelFactory. Every other kind, including negative or
 * out-of-range values, goes to getViewModelStore. Both helpers call requireActivity(), so they
 * throw IllegalStateException when the fragment is not attached at the time of the call.
 * PkSeatListFragment passes kind 0 as a ViewModelLazy store producer and kind 1 as its factory
 * producer, which scopes that view model to the host activity.
 */
package app.live.pk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Function0 contract means callers get an untyped Object back, so they must know from the kind
 * whether to cast it to a store, a factory or a Fragment.
 */
public final class FragmentStoreLambda extends Lambda implements Function0 {
    /**
     * This is set once in the constructor and chooses the branch in invoke() and in both helpers.
     */
    public final int kind;
    /**
     * The activity that supplies the store and the factory is found through this fragment each
     * time a helper runs, not when the object is built.
     */
    public final Fragment fragment;

    public FragmentStoreLambda(Fragment fragment, int kind) {
        // Arity 0 is passed to the Kotlin Lambda base so that it matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch, default included, returns the activity's default factory, so kind has no
     * effect on the result here. For example, kind 3 and kind 99 produce the same factory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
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
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.getViewModelStore();
            case 1:
                return this.getViewModelFactory();
            case 2:
                return this.getViewModelStore();
            case 3:
                return this.getViewModelFactory();
            case 4:
                return this.getViewModelStore();
            case 5:
                return this.getViewModelFactory();
            case 6:
                return this.getViewModelStore();
            case 7:
                return this.getViewModelFactory();
            case 8:
                // Kind 8 is the only case that returns the captured fragment rather than an
                // activity-owned object, and it does not need the fragment to be attached.
                return this.fragment;
            case 9:
                return this.getViewModelStore();
            case 10:
                return this.getViewModelFactory();
            case 11:
                return this.getViewModelStore();
            case 12:
                return this.getViewModelFactory();
            case 13:
                return this.getViewModelStore();
            case 14:
                return this.getViewModelFactory();
            case 15:
                return this.getViewModelStore();
            case 16:
                return this.getViewModelFactory();
            case 17:
                return this.getViewModelStore();
            case 18:
                return this.getViewModelFactory();
            case 19:
                return this.getViewModelStore();
            case 20:
                return this.getViewModelFactory();
            case 21:
                return this.getViewModelStore();
            case 22:
                return this.getViewModelFactory();
            case 23:
                return this.getViewModelStore();
            case 24:
                return this.getViewModelFactory();
            case 25:
                return this.getViewModelStore();
            case 26:
                return this.getViewModelFactory();
            case 27:
                return this.getViewModelStore();
            case 28:
                return this.getViewModelFactory();
            default:
                return this.getViewModelStore();
        }
    }

    /**
     * As with the factory, every branch returns the same activity store. A ViewModel kept in that
     * store therefore outlives the fragment and stays alive while the activity's store is not
     * cleared.
     */
    public final ViewModelStore getViewModelStore() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getViewModelStore();
            case 6:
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
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
