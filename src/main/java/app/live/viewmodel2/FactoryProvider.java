/*
 * Supplies the factory lambdas that the view models pass to LazyKt.lazy. Whatever the variant,
 * invoke builds a new RemoteHolder, so ALL and SINGLE differ only in their number.
 */
package app.live.viewmodel2;

import app.upload.RemoteHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    /**
     * ALL is used by DownloadViewModel and SINGLE by ConfigViewModel.
     */
    public static final FactoryProvider ALL = new FactoryProvider(0);
    public static final FactoryProvider SINGLE = new FactoryProvider(1);

    public final int variant;

    public FactoryProvider(int oid) {
        // An arity of 0 matches the no-argument Function0 contract.
        super(0);
        this.variant = oid;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        return new RemoteHolder();
                    default:
                        return new RemoteHolder();
                }
            default:
                switch (variant) {
                    case 0:
                        return new RemoteHolder();
                    default:
                        return new RemoteHolder();
                }
        }
    }
}
