/*
 * Immutable parcelable wrapping one non-null string, written as field 1 of a safe-parcel object.
 * Equality is exact, case-sensitive string equality.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import parcel.ParcelCreatorDispatcher;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringValue> CREATOR = new ParcelCreatorDispatcher(21);

    public final String value;

    public StringValue(String value) {
        // Rejecting null here is what lets equals call value.equals with no null guard.
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringValue)) {
            return false;
        } else {
            StringValue that = (StringValue)o;
            return this.value.equals(that.value);
        }
    }

    @Override
    public int hashCode() {
        // Boxing the string into a one-element array gives 31 plus the string's own hash.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        // Because value is never null, writeNull false has no effect here and the field is always
        // written.
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
