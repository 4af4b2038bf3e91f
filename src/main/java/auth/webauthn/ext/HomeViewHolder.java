package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

/**
 * Client extension outputs of a credential: UVM entries, device public key, credential
 * properties, PRF output and a text output (fields 1 to 5, each may be null); read back by
 * TypedParcelCreator kind 10.
 */
public final class HomeViewHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HomeViewHolder> CREATOR = new TypedParcelCreator(10);

    public final UvmEntries uvmEntries;
    public final ByteArrayPair devicePublicKey;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final BoolBytes prf;
    public final String text;

    public HomeViewHolder(UvmEntries uvmEntries, ByteArrayPair devicePublicKey, AuthenticationExtensionsCredPropsOutputs credProps, BoolBytes prf, String text) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKey = devicePublicKey;
        this.credProps = credProps;
        this.prf = prf;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, uvmEntries, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, devicePublicKey, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, credProps, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, prf, flags, false);
        SafeParcelWriter.writeString(dest, 5, text, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
