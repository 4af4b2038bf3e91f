package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An assertion response: key handle, client data JSON, authenticator data, signature and user
 * handle (fields 2 to 6); read back by TypedParcelCreator kind 15.
 */
public final class EmailInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailInfo> CREATOR = new TypedParcelCreator(15);

    public final byte[] keyHandle;
    public final byte[] clientDataJson;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public EmailInfo(byte[] keyHandle, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.keyHandle = keyHandle;
        this.clientDataJson = clientDataJson;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, keyHandle, false);
        SafeParcelWriter.writeByteArray(dest, 3, clientDataJson, false);
        SafeParcelWriter.writeByteArray(dest, 4, authenticatorData, false);
        SafeParcelWriter.writeByteArray(dest, 5, signature, false);
        SafeParcelWriter.writeByteArray(dest, 6, userHandle, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
