package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An attestation response: key handle, client data JSON, attestation object (fields 2 to 4) and
 * the transports (field 5); read back by TypedParcelCreator kind 16.
 */
public final class ByteArraysWithStrings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArraysWithStrings> CREATOR = new TypedParcelCreator(16);

    public final byte[] keyHandle;
    public final byte[] clientDataJson;
    public final byte[] attestationObject;
    public final String[] transports;

    public ByteArraysWithStrings(byte[] keyHandle, byte[] clientDataJson, byte[] attestationObject, String[] transports) {
        this.keyHandle = keyHandle;
        this.clientDataJson = clientDataJson;
        this.attestationObject = attestationObject;
        this.transports = transports;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, keyHandle, false);
        SafeParcelWriter.writeByteArray(dest, 3, clientDataJson, false);
        SafeParcelWriter.writeByteArray(dest, 4, attestationObject, false);
        SafeParcelWriter.writeStringArray(dest, 5, transports, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
