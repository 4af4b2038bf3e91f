package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One caBLE authentication entry: version (field 1), client EID, authenticator EID and session
 * pre-key (fields 2 to 4); read back by TypedParcelCreator kind 20.
 */
public final class LongBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LongBytes> CREATOR = new TypedParcelCreator(20);

    public final long version;
    public final byte[] clientEid;
    public final byte[] authenticatorEid;
    public final byte[] sessionPreKey;

    public LongBytes(long version, byte[] clientEid, byte[] authenticatorEid, byte[] sessionPreKey) {
        this.version = version;
        this.clientEid = clientEid;
        this.authenticatorEid = authenticatorEid;
        this.sessionPreKey = sessionPreKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, version);
        SafeParcelWriter.writeByteArray(dest, 2, clientEid, false);
        SafeParcelWriter.writeByteArray(dest, 3, authenticatorEid, false);
        SafeParcelWriter.writeByteArray(dest, 4, sessionPreKey, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
