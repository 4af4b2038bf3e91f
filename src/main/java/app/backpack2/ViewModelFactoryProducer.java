package app.backpack2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a view model lazy. With an owner lazy it gives that owner's default factory,
 * falling back to the fragment's; without one it gives the host activity's default factory.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public ViewModelFactoryProducer(Fragment fragment, int kind) {
        this(fragment, null, kind);
    }

    @Override
    public final Object invoke() {
        if (this.ownerLazy == null) {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
        Object owner = this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
