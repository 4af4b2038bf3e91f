/*
 * Supplies fragments on demand as a no-argument function: each invoke() builds a new fragment
 * whose class is picked by the type fixed at construction. The four shared constants cover types 0
 * to 3.
 */
package app.live.room2;

import app.beauty.ConfirmDialogFragment;
import app.beauty.GiftListFragment;
import app.beauty.LiveMenuFragment;
import com.app.global.NoDimDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ComponentFactory extends Lambda implements Function0 {
    public static final ComponentFactory CONFIRM_DIALOG = new ComponentFactory(0);
    public static final ComponentFactory NO_DIM_DIALOG = new ComponentFactory(1);
    public static final ComponentFactory GIFT_LIST = new ComponentFactory(2);
    public static final ComponentFactory LIVE_MENU = new ComponentFactory(3);

    public final int type;

    public ComponentFactory(final int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: return new ConfirmDialogFragment();
            case 1: return new NoDimDialogFragment();
            case 2: return new GiftListFragment();
            // Any type other than 0, 1 or 2 lands here, so an instance built with type 7 also
            // yields a LiveMenuFragment.
            default: return new LiveMenuFragment();
        }
    }
}
