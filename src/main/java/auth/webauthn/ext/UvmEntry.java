/*
 * Immutable parcelable for one record made of an int index and two short values, written as fields
 * 1 to 3. Equality and hash compare all three fields position by position.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new TypedParcelCreator(9);

    public final int index;
    public final short major;
    public final short minor;

    public UvmEntry(int index, short major, short minor) {
        this.index = index;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UvmEntry)) {
            return false;
        } else {
            UvmEntry that = (UvmEntry)o;
            return this.index == that.index && this.major == that.major && this.minor == that.minor;
        }
    }

    @Override
    public int hashCode() {
        // The shorts are boxed to Short, so entries with the same numbers in different fields,
        // such as major 1 and minor 2 against major 2 and minor 1, are not equal and need not hash
        // alike.
        return Arrays.hashCode(new Object[]{this.index, this.major, this.minor});
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.index);
        // writeInt widens each short to int with its sign kept, e.g. a major of -1 is written as
        // the int -1.
        SafeParcelWriter.writeInt(dest, 2, this.major);
        SafeParcelWriter.writeInt(dest, 3, this.minor);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
