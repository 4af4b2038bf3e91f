/*
 * Supplies the values behind Kotlin lazy properties. Three shared instances choose what invoke
 * builds: a new DatePickerSheet for kinds 0 and 1, and a new NoDimDialogFragment for any other
 * kind. invoke makes a fresh object on each call, so a single instance per property comes only
 * from the lazy wrapper caching its first result.
 */
package app.recharge;

import app.ui.dialog.DatePickerSheet;

import com.app.global.NoDimDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAdapterFactory extends Lambda implements Function0 {
    public static final LazyAdapterFactory DIALOG;
    public static final LazyAdapterFactory FILTER_SHEET;
    public static final LazyAdapterFactory SETTLE_SHEET;
    public final int kind;

    static {
        // Kinds 0, 1 and 2 back FILTER_SHEET, SETTLE_SHEET and DIALOG, in that order.
        LazyAdapterFactory lazyAdapterFactory = new LazyAdapterFactory(0);
        FILTER_SHEET = lazyAdapterFactory;
        LazyAdapterFactory lazyAdapterFactory2 = new LazyAdapterFactory(1);
        SETTLE_SHEET = lazyAdapterFactory2;
        LazyAdapterFactory lazyAdapterFactory3 = new LazyAdapterFactory(2);
        DIALOG = lazyAdapterFactory3;
    }

    public LazyAdapterFactory(int i) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = i;
    }

    /**
     * Each case constructs a new object, with no caching inside this class.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DatePickerSheet();
            case 1:
                return new DatePickerSheet();
            default:
                return new NoDimDialogFragment();
        }
    }
}
