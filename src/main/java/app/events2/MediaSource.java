package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A user property as the measurement service gets it: name, set time, origin and one value, a
 * long, a double or a string (the float slot is an old form kept for the layout). Fields 1 to 8,
 * read back by MultiParcelCreator type 0.
 */
public final class MediaSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaSource> CREATOR = new MultiParcelCreator(0);

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public MediaSource(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    /** The value: the long if set, else the double, else the string; null clears the property. */
    public Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        return this.stringValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeLong(dest, 3, this.timestamp);
        SafeParcelWriter.writeLongObject(dest, 4, this.longValue, false);
        SafeParcelWriter.writeFloatObject(dest, 5, this.floatValue, false);
        SafeParcelWriter.writeString(dest, 6, this.stringValue, false);
        SafeParcelWriter.writeString(dest, 7, this.origin, false);
        SafeParcelWriter.writeDoubleObject(dest, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
