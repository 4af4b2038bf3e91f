/*
 * Handles values emitted by GameFragment's uiEvent and always returns Unit. Type 0 treats the
 * value as a PermissionResult and, depending on it, dismisses or shows a fragment dialog on the
 * activity and may close the GameFragment. Any other type only closes the fragment.
 * requireActivity throws if the fragment is not attached when a result arrives.
 */
package app.game;

import live.room.ui.ViewHelper;

import app.ui.dialog.BlockDialog;

import events.Dismissed;
import events.Granted;
import events.Ignored;
import events.PermissionResult;
import events.Rejected;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class PermissionResultHandler extends Lambda implements Function1 {
    public final int type;
    public final GameFragment fragment;

    public PermissionResultHandler(GameFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                PermissionResult result = (PermissionResult) value;

                // Granted dismisses the activity's fragment dialog and then falls through to
                // closeDialog below. Ignored goes straight to closeDialog. Dismissed dismisses
                // without closing. Rejected shows the dialog without closing. Any other result
                // does nothing.
                if (Intrinsics.areEqual(result, Granted.INSTANCE)) {
                    ViewHelper.dismissFragmentDialog(this.fragment.requireActivity());
                } else if (!Intrinsics.areEqual(result, Ignored.INSTANCE)) {
                    if (Intrinsics.areEqual(result, Dismissed.INSTANCE)) {
                        ViewHelper.dismissFragmentDialog(this.fragment.requireActivity());
                        return unit;
                    }

                    if (Intrinsics.areEqual(result, Rejected.INSTANCE)) {
                        ViewHelper.showFragmentDialog(this.fragment.requireActivity());
                    }

                    return unit;
                }

                this.fragment.closeDialog();
                return unit;
            default:
                // The cast throws ClassCastException if the value is not a BlockDialog; otherwise
                // the fragment is closed.
                BlockDialog dialog = (BlockDialog) value;
                this.fragment.closeDialog();
                return unit;
        }
    }
}
