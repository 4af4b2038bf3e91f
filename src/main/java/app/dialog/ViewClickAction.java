/*
 * A one-argument click handler tied to a ConfirmDialogFragment that ignores the click argument.
 * actionId 0 dismisses the dialog and then runs its positiveAction. Any other id dismisses it and
 * runs negativeAction. A null action means the click only dismisses. The result is always Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class ViewClickAction extends Lambda implements Function1 {
    /**
     * Only the difference between 0 and any other value matters in invoke.
     */
    public final int actionId;
    public final ConfirmDialogFragment dialog;

    public ViewClickAction(ConfirmDialogFragment confirmDialogFragment, int i) {
        super(1);
        this.actionId = i;
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        ConfirmDialogFragment confirmDialogFragment = this.dialog;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // Dismissal comes before the callback, so the callback runs with the
                        // dialog already dismissed.
                        confirmDialogFragment.dismissDialog();
                        Function0 function0 = confirmDialogFragment.positiveAction;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        break;
                    default:
                        confirmDialogFragment.dismissDialog();
                        Function0 function02 = confirmDialogFragment.negativeAction;
                        if (function02 != null) {
                            function02.invoke();
                        }
                        break;
                }
                // Both outer branches switch again on the same id, so the outcome depends only on
                // whether actionId is 0.
                return unit;
            default:
                switch (i) {
                    case 0:
                        confirmDialogFragment.dismissDialog();
                        Function0 function03 = confirmDialogFragment.positiveAction;
                        if (function03 != null) {
                            function03.invoke();
                        }
                        break;
                    default:
                        confirmDialogFragment.dismissDialog();
                        Function0 function04 = confirmDialogFragment.negativeAction;
                        if (function04 != null) {
                            function04.invoke();
                        }
                        break;
                }
                return unit;
        }
    }
}
