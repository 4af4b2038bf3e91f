package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

/** User verification requirement of a request, parcelled as its string; read back by TypedParcelCreator kind 7. */
public enum ParsedKey implements Parcelable {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public static final Parcelable.Creator<ParsedKey> CREATOR = new TypedParcelCreator(7);

    public final String value;

    ParsedKey(String value) {
        this.value = value;
    }

    public static ParsedKey fromString(String value) throws ParseException4 {
        for (ParsedKey key : values()) {
            if (key.value.equals(value)) {
                return key;
            }
        }
        throw new ParseException4(String.format("User verification requirement %s not supported", value));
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
