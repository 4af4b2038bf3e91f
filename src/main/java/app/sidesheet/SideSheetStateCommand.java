package app.sidesheet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility action that moves the sheet to a fixed state captured at construction.
 */
public final class SideSheetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior sheetBehavior, int state) {
        this.sideSheet = sheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments state) {
        final SideSheetBehavior behaviour = this.sideSheet;
        final int newState = this.state;
        
        // States 1 and 2 are rejected with "STATE_DRAGGING" and "STATE_SETTLING" messages.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(Q_2.j(new StringBuilder("STATE_"), (newState == 1 ? "DRAGGING" : "SETTLING"), " should not be set externally."));
        }
        
        // The library's setState applies the state directly when no sheet view is referenced, and
        // otherwise settles the sheet, after a pending layout of its parent if there is one.
        behaviour.setState(newState);
        
        // Always reports the action as handled.
        return true;
    }

}
