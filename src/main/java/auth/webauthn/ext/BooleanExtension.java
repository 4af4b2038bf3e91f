/*
 * Immutable parcelable holding one boolean, written as field 1 inside a safe-parcel object header.
 * Equality and hash depend only on that flag, so any two instances with the same value are
 * interchangeable as keys.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanExtension> CREATOR = new TypedParcelCreator(6);

    public final boolean flag;

    public BooleanExtension(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BooleanExtension)) {
            return false;
        } else {
            BooleanExtension that = (BooleanExtension)o;
            return this.flag == that.flag;
        }
    }

    @Override
    public int hashCode() {
        // The flag is boxed into a one-element array, so true and false each always produce the
        // same hash, and the two hashes differ.
        return Arrays.hashCode(new Object[]{this.flag});
    }

    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs that
        // position to record the object's final length.
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
