/*
 * Carries a name, four boolean flags and an Android Context through a Parcel in the SafeParcel
 * format. The constructor takes the context as an IBinder and unwraps it through the dynamic
 * ObjectWrapper. writeToParcel wraps it again and writes all six values as numbered fields inside
 * one object header. Reading back goes through a ParcelCreatorDispatcher built with 12.
 */
package app.parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;



import parcel.ParcelCreatorDispatcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContextParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextParcel> CREATOR = new ParcelCreatorDispatcher(12);
    public final String name;
    public final boolean active;
    public final boolean visible;
    public final Context context;
    public final boolean paused;
    public final boolean hidden;

    public ContextParcel(
            String name, boolean active, boolean visible, IBinder contextBinder, boolean paused, boolean hidden) {
        this.name = name;
        this.active = active;
        this.visible = visible;
        // Casting the unwrapped object fails with ClassCastException if the binder wraps something
        // other than a Context.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
        this.paused = paused;
        this.hidden = hidden;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 6 must match the ids the reading side expects; adding or reordering
        // fields means changing both sides.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // With the final argument false, a null name leaves field 1 out instead of writing a null
        // marker.
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        SafeParcelWriter.writeBoolean(dest, 2, this.active);
        SafeParcelWriter.writeBoolean(dest, 3, this.visible);
        SafeParcelWriter.writeIBinder(dest, 4, ObjectWrapper.wrap(this.context).asBinder(), false);
        SafeParcelWriter.writeBoolean(dest, 5, this.paused);
        SafeParcelWriter.writeBoolean(dest, 6, this.hidden);
        // Back-fills the object size at the header position, so it must come after the last field
        // is written.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
