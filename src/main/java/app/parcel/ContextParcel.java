package app.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

import fu.binder.BinderWrapper;

import parcel.ParcelCreatorDispatcher;

import parcelable.AbstractParcelable;

public final class ContextParcel extends AbstractParcelable {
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
        this.context = (Context) BinderWrapper.unwrap(BinderWrapper.fromBinder(contextBinder));
        this.paused = paused;
        this.hidden = hidden;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.name);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeBinder(dest, 4, new BinderWrapper(this.context));
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.paused ? 1 : 0);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.hidden ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
