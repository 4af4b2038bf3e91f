/*
 * Immutable parcelable carrying one boolean result, written as field 1 of a safe-parcel object.
 * equals and hashCode use only the flag, so instances built from the same value compare and hash
 * alike.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelCreatorDispatcher;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanResult> CREATOR = new ParcelCreatorDispatcher(19);

    public final boolean flag;

    public BooleanResult(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BooleanResult)) {
            return false;
        } else {
            BooleanResult that = (BooleanResult)o;
            return this.flag == that.flag;
        }
    }

    @Override
    public int hashCode() {
        // The flag is boxed into a one-element array, giving one fixed hash for true and another
        // for false.
        return Arrays.hashCode(new Object[]{this.flag});
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The tag from beginObjectHeader must reach finishObjectHeader, which patches in the
        // written length.
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
