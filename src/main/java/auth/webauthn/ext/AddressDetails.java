package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An error response: error code (field 2), message (field 3) and internal error code (field 4);
 * read back by TypedParcelCreator kind 17.
 */
public final class AddressDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressDetails> CREATOR = new TypedParcelCreator(17);

    public final int errorCode;
    public final int internalErrorCode;
    public final String message;

    public AddressDetails(int errorCode, int internalErrorCode, String message) {
        this.errorCode = errorCode;
        this.internalErrorCode = internalErrorCode;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, errorCode);
        SafeParcelWriter.writeString(dest, 3, message, false);
        SafeParcelWriter.writeInt(dest, 4, internalErrorCode);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
