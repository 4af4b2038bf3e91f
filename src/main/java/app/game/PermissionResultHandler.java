package app.game;

import live.room.ui.ViewHelper;

import bb.o_2;

import app.ui.dialog.BlockDialog;

import cb.s_2;

import events.Dismissed;
import events.Granted;
import events.Ignored;
import events.PermissionResult;
import events.Rejected;

import nb.l_2;

import ob.j_2;

public final class PermissionResultHandler extends j_2 implements l_2 {
    public final int type;
    public final GameFragment fragment;

    public PermissionResultHandler(GameFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;

    }

    /**
     * For type 0, Granted dismisses the fragment dialog and then also closes this dialog. Ignored
     * only closes it, Dismissed only dismisses, Rejected shows the dialog, and any other result
     * does nothing.
     */
    @Override
    public final Object l(Object value) {
        o_2 unit = o_2.a;
        switch (type) {
            case 0:
                PermissionResult result = (PermissionResult) value;

                if (s_2.b(result, Granted.INSTANCE)) {
                    ViewHelper.dismissFragmentDialog(this.fragment.requireActivity());
                } else if (!s_2.b(result, Ignored.INSTANCE)) {
                    if (s_2.b(result, Dismissed.INSTANCE)) {
                        ViewHelper.dismissFragmentDialog(this.fragment.requireActivity());
                        return unit;
                    }

                    if (s_2.b(result, Rejected.INSTANCE)) {
                        ViewHelper.showFragmentDialog(this.fragment.requireActivity());
                    }

                    return unit;
                }

                this.fragment.closeDialog();
                return unit;
            // Every other type expects a BlockDialog value and just closes this dialog.
            default:
                BlockDialog dialog = (BlockDialog) value;
                this.fragment.closeDialog();
                return unit;
        }
    }
}
