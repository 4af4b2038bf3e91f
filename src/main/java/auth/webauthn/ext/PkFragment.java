package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A string value of a credential request, parcelled as the bare string; read back by
 * TypedParcelCreator kind 5.
 */
public final class PkFragment implements Parcelable {
    public static final Parcelable.Creator<PkFragment> CREATOR = new TypedParcelCreator(5);

    public final String value;

    private PkFragment(String value) {
        this.value = value;
    }

    /** A parcel that held no string (null) has no value to give. */
    public static PkFragment fromString(String value) throws ParseException2 {
        if (value == null) {
            throw new ParseException2("No value in the parcel");
        }
        return new PkFragment(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
