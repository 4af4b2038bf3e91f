/*
 * Click handler shared by both texts of ActionSheetFragment: action 0 only dismisses, and any
 * other action runs the fragment's optional no-argument listener and then dismisses.
 */
package app.profile.edit;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 = first button (dismiss only), anything else = second button (callback, then dismiss)
    public final int actionId;
    public final ActionSheetFragment dialog;

    public DialogButtonListener(ActionSheetFragment actionSheetFragment, int actionId) {
        this.actionId = actionId;
        this.dialog = actionSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        ActionSheetFragment actionSheetFragment = this.dialog;
        switch (id) {
            case 0:
                int dismissAction = ActionSheetFragment.ACTION_DISMISS;
                actionSheetFragment.dismiss();
                return;
            default:
                // The listener is read at click time, not when this object is built.
                Function0 function0 = actionSheetFragment.listener;
                // A null listener is skipped, so the second button still dismisses when no caller
                // set one.
                if (function0 != null) {
                    function0.invoke();
                }
                actionSheetFragment.dismiss();
                return;
        }
    }
}
