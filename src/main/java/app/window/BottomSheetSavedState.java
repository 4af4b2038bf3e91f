/*
 * Saves five bottom sheet settings across a Parcel: state, peek height, fit-to-contents, hideable
 * and skip-collapsed. One constructor captures them from a BottomSheetBehavior's getters.
 * writeToParcel writes them after the superclass state, and the Parcel constructor reads them
 * back. Both must keep the same order, with each boolean stored as the int 1 or 0.
 */
package app.window;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.d1_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends AbsSavedState {
    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new d1_2(5);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    /**
     * Reads in the exact order writeToParcel writes; any int other than 1 becomes false.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        boolean skip = false;
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        if (parcel.readInt() == 1) {
            skip = true;
        }
        this.skipCollapsed = skip;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass state goes first so that the super call in the Parcel constructor consumes it
        // before these five ints.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Wraps the given framework saved state and snapshots the behavior's current values.
     */
    public BottomSheetSavedState(android.view.AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.getState();
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
