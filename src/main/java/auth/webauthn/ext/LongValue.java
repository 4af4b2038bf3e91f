/*
 * Immutable parcelable wrapping one long, written as field 1 of a safe-parcel object, with
 * equality by numeric value.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelCreatorDispatcher;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LongValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new ParcelCreatorDispatcher(18);

    public final long value;

    public LongValue(long value) {
        this.value = (long)value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LongValue)) {
            return false;
        } else {
            LongValue that = (LongValue)o;
            return this.value == that.value;
        }
    }

    @Override
    public int hashCode() {
        // The value is boxed to Long, so the hash follows Long.hashCode, which folds the upper and
        // lower 32 bits together.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        // The full 64-bit value is written, so no range is lost in the parcel.
        SafeParcelWriter.writeLong(dest, 1, this.value);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
