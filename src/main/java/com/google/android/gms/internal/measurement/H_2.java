package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel codec of the measurement service binder: an optional Parcelable travels as a presence
 * int (0 or 1) followed by its fields.
 */
public final class H_2 {
    /** The class loader that reads of class-loader-dependent parcel values use. */
    public static final ClassLoader a = H_2.class.getClassLoader();

    private H_2() {
    }

    /** Reads a value written by {@link #c}; a 0 marker gives null. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes 0 for null, else 1 and the value's fields. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
