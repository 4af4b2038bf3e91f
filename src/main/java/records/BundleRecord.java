package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable record that carries its values in one bundle, read and written whole. The
 * subclasses differ only in their creator, a case of android.support.v4.media.a_2.
 */
public abstract class BundleRecord implements Parcelable {
    public final Bundle values;

    public BundleRecord(Bundle values) {
        this.values = values;
    }

    public BundleRecord(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
