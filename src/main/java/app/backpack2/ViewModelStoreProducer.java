package app.backpack2;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Store producer of a view model lazy: the store of the owner that ownerLazy yields. */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerLazy;

    public ViewModelStoreProducer(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
