package com.google.android.material.datepicker;

/**
 * Opens the package-private Month to app.events2.MultiParcelCreator, the app's merged parcel
 * creator, which reads and allocates months like Month.CREATOR.
 */
public final class MonthParcels {
    private MonthParcels() {
    }

    public static Object create(int year, int month) {
        return Month.create(year, month);
    }

    public static Object[] newArray(int size) {
        return new Month[size];
    }
}
