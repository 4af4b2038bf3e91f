package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import bytes.ByteArrayUtil;

/** Two byte strings (fields 1 and 2), either may be null; read back by TypedParcelCreator kind 13. */
public final class ByteArrayPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayPair> CREATOR = new TypedParcelCreator(13);

    public final ByteArrayUtil first;
    public final ByteArrayUtil second;

    public ByteArrayPair(ByteArrayUtil first, ByteArrayUtil second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 1, first == null ? null : first.toByteArray(), false);
        SafeParcelWriter.writeByteArray(dest, 2, second == null ? null : second.toByteArray(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
