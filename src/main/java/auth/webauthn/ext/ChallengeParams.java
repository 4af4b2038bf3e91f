package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Authenticator selection: attachment (field 2), whether a resident key is required (field 3, may
 * be null), user verification (field 4) and the resident key requirement (field 5); read back by
 * TypedParcelCreator kind 18.
 */
public final class ChallengeParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChallengeParams> CREATOR = new TypedParcelCreator(18);

    public final String attachment;
    public final Boolean requireResidentKey;
    public final String userVerification;
    public final String residentKeyRequirement;

    public ChallengeParams(String attachment, Boolean requireResidentKey, String userVerification, String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.userVerification = userVerification;
        this.residentKeyRequirement = residentKeyRequirement;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, attachment, false);
        SafeParcelWriter.writeBooleanObject(dest, 3, requireResidentKey, false);
        SafeParcelWriter.writeString(dest, 4, userVerification, false);
        SafeParcelWriter.writeString(dest, 5, residentKeyRequirement, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
