/*
 * Parcelable saved state that carries the sheet's state int alongside the superclass state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.d1_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.customview.view.AbsSavedState;

public final class SideSheetSavedState extends AbsSavedState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new d1_2(8);

    public final int state;

    /**
     * Reads the int after the superclass data, matching writeToParcel, which writes it after
     * super; these two orders must stay aligned.
     */
    public SideSheetSavedState(@NonNull Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
    }

    /**
     * Takes sideSheet.getState() at the moment the state is saved.
     */
    public SideSheetSavedState(@NonNull android.view.AbsSavedState superState, @NonNull SideSheetBehavior sideSheet) {
        super(superState);
        this.state = sideSheet.getState();
    }
}
