package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import bytes.ByteArrayUtil;

/** A flag (field 1) and a byte string (field 2, may be null); read back by TypedParcelCreator kind 14. */
public final class BoolBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoolBytes> CREATOR = new TypedParcelCreator(14);

    public final boolean flag;
    public final ByteArrayUtil bytes;

    public BoolBytes(boolean flag, ByteArrayUtil bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, flag);
        SafeParcelWriter.writeByteArray(dest, 2, bytes == null ? null : bytes.toByteArray(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
