/*
 * Holds three optional byte holders and an int protocol number, and can render them as text or as
 * a safe parcel. Each holder may be null. toString and writeToParcel both call toByteArray only on
 * non-null holders and pass null otherwise. toString shows the bytes as URL-safe Base64 without
 * padding. The parcel uses ids 1 to 3 for the byte fields, in declaration order, and id 4 for the
 * int.
 */
package auth.webauthn.ext;

import com.google.android.gms.common.util.Base64Utils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;
import bytes.ByteArrayUtil;
import parcel.ParcelCreatorDispatcher;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class HmacSecretExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new ParcelCreatorDispatcher(22);

    public final ByteArrayUtil coseKeyAgreement;
    public final ByteArrayUtil saltEnc;
    public final ByteArrayUtil saltAuth;
    public final int pinUvAuthProtocol;

    /**
     * The holders are stored as given, with no null or length checks, so any of them may be
     * absent.
     */
    public HmacSecretExtension(ByteArrayUtil coseKeyAgreement, ByteArrayUtil saltEnc, ByteArrayUtil saltAuth, int pinUvAuthProtocol) {
        this.coseKeyAgreement = coseKeyAgreement;
        this.saltEnc = saltEnc;
        this.saltAuth = saltAuth;
        this.pinUvAuthProtocol = pinUvAuthProtocol;
    }

    /**
     * The byte holders are compared through Objects.equal and the protocol number by
     * value. The hash below uses the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HmacSecretExtension)) {
            return false;
        } else {
            HmacSecretExtension that = (HmacSecretExtension)o;
            return Objects.equal(this.coseKeyAgreement, that.coseKeyAgreement) && Objects.equal(this.saltEnc, that.saltEnc) && Objects.equal(this.saltAuth, that.saltAuth) && this.pinUvAuthProtocol == that.pinUvAuthProtocol;
        }
    }

    @Override
    public int hashCode() {
        // The int is autoboxed into the array, so the hash covers exactly the four fields that
        // equals compares.
        return Arrays.hashCode(new Object[]{this.coseKeyAgreement, this.saltEnc, this.saltAuth, this.pinUvAuthProtocol});
    }

    public String toString() {
        ByteArrayUtil byteArrayUtil = this.coseKeyAgreement;
        // The null check avoids calling toByteArray on a missing holder; the same pattern repeats
        // for each byte field.
        String encodedKeyAgreement = Base64Utils.encodeUrlSafeNoPadding(byteArrayUtil == null ? null : byteArrayUtil.toByteArray());
        byteArrayUtil = this.saltEnc;
        String encodedSaltEnc = Base64Utils.encodeUrlSafeNoPadding(byteArrayUtil == null ? null : byteArrayUtil.toByteArray());
        byteArrayUtil = this.saltAuth;
        String encodedSaltAuth = Base64Utils.encodeUrlSafeNoPadding(byteArrayUtil == null ? null : byteArrayUtil.toByteArray());
        return "HmacSecretExtension{coseKeyAgreement=" + encodedKeyAgreement + ", saltEnc=" + encodedSaltEnc + ", saltAuth=" + encodedSaltAuth + ", getPinUvAuthProtocol=" + this.pinUvAuthProtocol + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        ByteArrayUtil byteArrayUtil = this.coseKeyAgreement;
        // With writeNull false, a null holder leaves its field out of the parcel instead of
        // writing a null marker.
        SafeParcelWriter.writeByteArray(dest, 1, byteArrayUtil == null ? null : byteArrayUtil.toByteArray(), false);
        byteArrayUtil = this.saltEnc;
        SafeParcelWriter.writeByteArray(dest, 2, byteArrayUtil == null ? null : byteArrayUtil.toByteArray(), false);
        byteArrayUtil = this.saltAuth;
        SafeParcelWriter.writeByteArray(dest, 3, byteArrayUtil == null ? null : byteArrayUtil.toByteArray(), false);
        // The protocol number is always written, including 0, because an int field has no absent
        // state.
        SafeParcelWriter.writeInt(dest, 4, this.pinUvAuthProtocol);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
