package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorDispatcher;

/**
 * A public key credential: id, type, raw id (fields 1 to 3), one of the attestation, assertion or
 * error responses (fields 4 to 6), the client extension outputs (field 7) and the authenticator
 * attachment (field 8); read back by ParcelCreatorDispatcher type 25.
 */
public final class DeviceDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceDetails> CREATOR = new ParcelCreatorDispatcher(25);

    public final String id;
    public final String type;
    public final byte[] rawId;
    public final ByteArraysWithStrings attestationResponse;
    public final EmailInfo assertionResponse;
    public final AddressDetails errorResponse;
    public final HomeViewHolder clientExtensionResults;
    public final String authenticatorAttachment;

    public DeviceDetails(String id, String type, byte[] rawId, ByteArraysWithStrings attestationResponse, EmailInfo assertionResponse,
            AddressDetails errorResponse, HomeViewHolder clientExtensionResults, String authenticatorAttachment) {
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.authenticatorAttachment = authenticatorAttachment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeString(dest, 2, type, false);
        SafeParcelWriter.writeByteArray(dest, 3, rawId, false);
        SafeParcelWriter.writeParcelable(dest, 4, attestationResponse, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, assertionResponse, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, errorResponse, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, clientExtensionResults, flags, false);
        SafeParcelWriter.writeString(dest, 8, authenticatorAttachment, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
