package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches BottomSheetBehavior's package-private drag helper and setStateInternal(int) for the
 * app's copy of its state-settling runnable (sheet.BottomSheetTask, app.task.DispatchRunnable
 * kind 21).
 */
public final class BottomSheetSettling {
    private BottomSheetSettling() {
    }

    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static android.view.View view(BottomSheetBehavior behavior) {
        return behavior.viewRef == null ? null : (android.view.View) behavior.viewRef.get();
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
