package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers a fragment hands to ViewModelLazy, chosen by kind. Stores and factories come from
 * the host activity, so the view models resolved through them are shared by that activity's
 * fragments; kinds 6 and 7 give the fragment itself, as the owner of a fragment-scoped view model.
 * requireActivity throws IllegalStateException while the fragment is not attached.
 */
public final class D0_2 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public D0_2(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 6:
            case 7:
                return fragment;
            case 2:
            case 4:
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
            case 29:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // 1, 3, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26 and 28
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
