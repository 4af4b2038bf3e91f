package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.ResultReceiver;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

import java.util.List;

import parcel.ParcelCreatorDispatcher;

/**
 * Options to create a credential: relying party, user, challenge, parameters, timeout, excluded
 * credentials, authenticator selection, request id, token binding, attestation preference,
 * extensions, JSON form and result receiver (fields 2 to 14); read back by
 * ParcelCreatorDispatcher type 24.
 */
public final class SessionDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionDetails> CREATOR = new ParcelCreatorDispatcher(24);

    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final List parameters;
    public final Double timeoutSeconds;
    public final List excludeList;
    public final ChallengeParams authenticatorSelection;
    public final Integer requestId;
    public final CredentialSupportStatus tokenBinding;
    public final String attestationPreference;
    public final RankLambda extensions;
    public final String json;
    public final ResultReceiver resultReceiver;

    public SessionDetails(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, List parameters,
            Double timeoutSeconds, List excludeList, ChallengeParams authenticatorSelection, Integer requestId,
            CredentialSupportStatus tokenBinding, String attestationPreference, RankLambda extensions, String json,
            ResultReceiver resultReceiver) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.attestationPreference = attestationPreference;
        this.extensions = extensions;
        this.json = json;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, rp, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, user, flags, false);
        SafeParcelWriter.writeByteArray(dest, 4, challenge, false);
        SafeParcelWriter.writeTypedList(dest, 5, parameters, false);
        SafeParcelWriter.writeDoubleObject(dest, 6, timeoutSeconds, false);
        SafeParcelWriter.writeTypedList(dest, 7, excludeList, false);
        SafeParcelWriter.writeParcelable(dest, 8, authenticatorSelection, flags, false);
        SafeParcelWriter.writeIntegerObject(dest, 9, requestId, false);
        SafeParcelWriter.writeParcelable(dest, 10, tokenBinding, flags, false);
        SafeParcelWriter.writeString(dest, 11, attestationPreference, false);
        SafeParcelWriter.writeParcelable(dest, 12, extensions, flags, false);
        SafeParcelWriter.writeString(dest, 13, json, false);
        SafeParcelWriter.writeParcelable(dest, 14, resultReceiver, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
