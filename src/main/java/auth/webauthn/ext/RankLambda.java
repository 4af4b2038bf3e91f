package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzz;

/**
 * The authentication extensions of a request, fields 2 to 13 in constructor order, each may be
 * null; read back by TypedParcelCreator kind 11.
 */
public final class RankLambda extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RankLambda> CREATOR = new TypedParcelCreator(11);

    public final FidoAppIdExtension appId;
    public final ItemListHolder cable;
    public final BooleanExtension userVerificationMethod;
    public final zzz googleMultiAssertion;
    public final LongValue googleSessionId;
    public final BooleanResult googleSilentVerification;
    public final EmptyHolder devicePublicKey;
    public final StringValue googleTunnelServerId;
    public final GoogleThirdPartyPaymentExtension thirdPartyPayment;
    public final zzai prfSalts;
    public final StringParcel text;
    public final HmacSecretExtension hmacSecret;

    public RankLambda(FidoAppIdExtension appId, ItemListHolder cable, BooleanExtension userVerificationMethod, zzz googleMultiAssertion,
            LongValue googleSessionId, BooleanResult googleSilentVerification, EmptyHolder devicePublicKey, StringValue googleTunnelServerId,
            GoogleThirdPartyPaymentExtension thirdPartyPayment, zzai prfSalts, StringParcel text, HmacSecretExtension hmacSecret) {
        this.appId = appId;
        this.cable = cable;
        this.userVerificationMethod = userVerificationMethod;
        this.googleMultiAssertion = googleMultiAssertion;
        this.googleSessionId = googleSessionId;
        this.googleSilentVerification = googleSilentVerification;
        this.devicePublicKey = devicePublicKey;
        this.googleTunnelServerId = googleTunnelServerId;
        this.thirdPartyPayment = thirdPartyPayment;
        this.prfSalts = prfSalts;
        this.text = text;
        this.hmacSecret = hmacSecret;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, appId, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, cable, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, userVerificationMethod, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, googleMultiAssertion, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, googleSessionId, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, googleSilentVerification, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, devicePublicKey, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, googleTunnelServerId, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, thirdPartyPayment, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, prfSalts, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, text, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, hmacSecret, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
