package app.beauty;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for WaitingListFragment. Type 0 only closes it. Any other type opens a
 * ToggleFragment through the parent fragment manager and then closes the fragment.
 */
public final class ViewClickHandler extends Lambda implements Function1 {

    public final int type;

    public final WaitingListFragment fragment;

    public ViewClickHandler(WaitingListFragment waitingListFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = waitingListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WaitingListFragment waitingListFragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                waitingListFragment.close();
                return unit;
            default:
                View it2 = (View) obj;
                new ToggleFragment().showDialog(waitingListFragment.getParentFragmentManager(), (android.os.Bundle) null);
                waitingListFragment.close();
                return unit;
        }
    }
}
