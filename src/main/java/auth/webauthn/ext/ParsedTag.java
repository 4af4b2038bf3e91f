package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

/** Token binding status of a client, parcelled as its string; read back by TypedParcelCreator kind 3. */
public enum ParsedTag implements Parcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<ParsedTag> CREATOR = new TypedParcelCreator(3);

    public final String value;

    ParsedTag(String value) {
        this.value = value;
    }

    public static ParsedTag fromString(String value) throws ParseException {
        for (ParsedTag tag : values()) {
            if (tag.value.equals(value)) {
                return tag;
            }
        }
        throw new ParseException(String.format("Status %s not supported", value));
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
