package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rating: its style and its value, written in that order.
 */
public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(3);

    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeFloat(ratingValue);
    }
}
