package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.webauthn.ext.TypedParcelCreator;

/**
 * One entry of the measurement service's query answer: a text (field 1), a number (field 2) and
 * a value (field 3); read back by TypedParcelCreator's default kind.
 */
public final class FallbackParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FallbackParcel> CREATOR = new TypedParcelCreator(29);

    public final int value;
    public final String text;
    public final long number;

    public FallbackParcel(int value, String text, long number) {
        this.value = value;
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.text, false);
        SafeParcelWriter.writeLong(dest, 2, this.number);
        SafeParcelWriter.writeInt(dest, 3, this.value);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
