package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A button action of a BlockDialog that only closes the dialog it was made for. Kinds 1 (cancel
 * of the block-user dialog) and 4 (confirm of the network error dialog) act the same.
 */
public final class DialogDismissListener extends Lambda implements Function1 {
    public final BlockDialog dialog;
    public final int kind;

    public DialogDismissListener(BlockDialog dialog, int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
