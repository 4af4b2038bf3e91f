package app.dialog;

import bb.o_2;

import nb.a_2;
import nb.l_2;

import ob.j_2;

/**
 * Click handler for the two ConfirmDialogFragment buttons. actionId 0 runs the positive action;
 * any other value runs the negative one.
 */
public final class ViewClickAction extends j_2 implements l_2 {
    public final int actionId;
    public final ConfirmDialogFragment dialog;

    public ViewClickAction(ConfirmDialogFragment confirmDialogFragment, int i) {
        super(1);
        this.actionId = i;
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final Object l(Object obj) {
        o_2 unit = o_2.a;
        int i = this.actionId;
        ConfirmDialogFragment confirmDialogFragment = this.dialog;
        // Both outer branches switch again on the same actionId, so the result depends only on
        // whether it is 0.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // The dialog is dismissed before the callback runs. A null action leaves
                        // only the dismiss.
                        confirmDialogFragment.dismissDialog();
                        a_2 function0 = confirmDialogFragment.positiveAction;
                        if (function0 != null) {
                            function0.b();
                        }
                        break;
                    default:
                        confirmDialogFragment.dismissDialog();
                        a_2 function02 = confirmDialogFragment.negativeAction;
                        if (function02 != null) {
                            function02.b();
                        }
                        break;
                }
                // Every branch returns the same unit value.
                return unit;
            default:
                switch (i) {
                    case 0:
                        confirmDialogFragment.dismissDialog();
                        a_2 function03 = confirmDialogFragment.positiveAction;
                        if (function03 != null) {
                            function03.b();
                        }
                        break;
                    default:
                        confirmDialogFragment.dismissDialog();
                        a_2 function04 = confirmDialogFragment.negativeAction;
                        if (function04 != null) {
                            function04.b();
                        }
                        break;
                }
                return unit;
        }
    }
}
