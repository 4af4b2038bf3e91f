package app.backpack2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extras producer of a view model lazy. Built on an owner lazy it gives that owner's default
 * creation extras (empty extras for an owner without defaults); built on a fragment it gives the
 * host activity's, as for view models shared across the activity.
 */
public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerLazy;
    public final Fragment fragment;

    public CreationExtrasProducer(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
        this.fragment = null;
    }

    public CreationExtrasProducer(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = null;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.fragment != null) {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        Object owner = this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
