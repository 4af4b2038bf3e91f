package com.google.android.material.timepicker;

import android.os.Parcel;

/**
 * Opens the package-private TimeModel to app.events2.MultiParcelCreator, the app's merged
 * parcel creator, which reads and allocates time models like TimeModel.CREATOR.
 */
public final class TimeModelParcels {
    private TimeModelParcels() {
    }

    public static Object create(Parcel parcel) {
        return new TimeModel(parcel);
    }

    public static Object[] newArray(int size) {
        return new TimeModel[size];
    }
}
