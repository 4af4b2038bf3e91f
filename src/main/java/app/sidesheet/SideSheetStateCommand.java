package app.sidesheet;

import app.camera.DispatchTask2;

import accessibility.AccessibilityCommand;
import accessibility.CommandArgs;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility action that moves the sheet to a fixed state captured at construction.
 */
public final class SideSheetStateCommand implements AccessibilityCommand {

    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior sheetBehavior, int state) {
        this.sideSheet = sheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArgs state) {
        final SideSheetBehavior behaviour = this.sideSheet;
        final int newState = this.state;
        
        // States 1 and 2 are rejected with "STATE_DRAGGING" and "STATE_SETTLING" messages.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(Q_2.j(new StringBuilder("STATE_"), (newState == 1 ? "DRAGGING" : "SETTLING"), " should not be set externally."));
        }
        
        // With no referenced sheet view, the state is applied directly.
        if (behaviour.p == null || behaviour.p.get() == null) {
            behaviour.s(newState);
        } else {
            final View sheet = (View) behaviour.p.get();
            final DispatchTask2 dispatchAction = new DispatchTask2(newState, 6, behaviour);
            final ViewParent parent = sheet.getParent();
            
            // If the sheet's parent has a pending layout and the sheet is attached, the change is
            // posted so it runs after that layout. Otherwise it runs now.
            if (parent != null && parent.isLayoutRequested() && sheet.isAttachedToWindow()) {
                sheet.post(dispatchAction);
            } else {
                dispatchAction.run();
            }
        }
        
        // Always reports the action as handled.
        return true;
    }

}
