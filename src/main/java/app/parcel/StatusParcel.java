/*
 * Carries a label, an enabled flag and two ints through a Parcel in the SafeParcel format. The
 * constructor runs both int arguments through ParcelWriter.resolveValue and subtracts one before
 * storing them. writeToParcel then writes the four fields with ids 1 to 4 inside one object
 * header. Reading back goes through a ParcelCreatorDispatcher built with 13.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

import parcel.ParcelCreatorDispatcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorDispatcher(13);
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int state;

    public StatusParcel(String label, int state, boolean enabled, int mode) {
        this.enabled = enabled;
        this.label = label;
        // The mode field comes from the state argument and the state field from the mode argument;
        // each is the resolved value minus one, so a resolved 1 is stored as 0.
        this.mode = ParcelWriter.resolveValue(state) - 1;
        this.state = ParcelWriter.resolveValue(mode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 4 follow the order enabled, label, mode, state, and the reading side must use
        // the same ids.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.enabled);
        // With the final argument false, a null label leaves field 2 out of the parcel.
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.writeInt(dest, 3, this.mode);
        SafeParcelWriter.writeInt(dest, 4, this.state);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
