package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.webauthn.ext.TypedParcelCreator;

/**
 * One logged event for the measurement service: name, parameters, origin and time (fields 2 to
 * 5); read back by TypedParcelCreator kind 28.
 */
public final class EventData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventData> CREATOR = new TypedParcelCreator(28);

    public final String name;
    public final MediaBundle params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, MediaBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.params, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.origin, false);
        SafeParcelWriter.writeLong(dest, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
