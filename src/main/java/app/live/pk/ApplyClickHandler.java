/*
 * Click callback for the PK application sheet. invoke ignores the clicked view and calls
 * PkApplyFragment.sendResponse on its owner. It accepts when index is 0 and rejects for any other
 * index.
 */
package app.live.pk;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyClickHandler extends Lambda implements Function1 {
    public final int index;
    public final PkApplyFragment owner;

    public ApplyClickHandler(PkApplyFragment pkApplyFragment, int index) {
        super(1);
        this.index = index;
        this.owner = pkApplyFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        PkApplyFragment fragment = this.owner;
        int index = this.index;
        // Both outer branches switch on the same index again, so only index decides the result.
        // Index 0 sends true, and any other index, such as 1 for the reject button, sends false.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        PkApplyFragment.sendResponse(fragment, true);
                        break;
                    default:
                        PkApplyFragment.sendResponse(fragment, false);
                        break;
                }
                break;
            default:
                switch (index) {
                    case 0:
                        PkApplyFragment.sendResponse(fragment, true);
                        break;
                    default:
                        PkApplyFragment.sendResponse(fragment, false);
                        break;
                }
                break;
        }
        return unit;
    }
}
