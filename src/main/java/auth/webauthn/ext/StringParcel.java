/*
 * Holds one string and writes it as a safe-parcel object whose only field, id 1, carries the
 * value. The shared TypedParcelCreator with kind 2 reads that field back, and equality and hashing
 * both use just that string.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new TypedParcelCreator(2);
    public final String value;

    public StringParcel(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringParcel)) {
            return false;
        }
        StringParcel stringParcel = (StringParcel) obj;
        return Objects.equal(this.value, stringParcel.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false leaves a null value out of the parcel instead of writing an explicit null,
        // so the kind 2 reader never sees field 1 and keeps its text null.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
