package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

import app.events.SdkUtils;

import parcel.ParcelCreatorDispatcher;

import parcelable.AbstractParcelable;

public final class StatusParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorDispatcher(13);
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int state;

    public StatusParcel(String label, int state, boolean enabled, int mode) {
        this.enabled = enabled;
        this.label = label;
        this.mode = ParcelWriter.resolveValue(state) - 1;
        this.state = SdkUtils.resolveValue(mode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.mode);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.state);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
