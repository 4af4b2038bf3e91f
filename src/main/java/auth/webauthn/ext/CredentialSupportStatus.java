/*
 * Holds a status parsed into a ParsedTag plus an optional free-text message, parcelled as the
 * tag's value string under id 2 and the message under id 3. The constructor turns the checked
 * ParseException from ParsedTag.fromString into IllegalArgumentException, so an instance never
 * holds an unparsed or failed status. Equality and hash cover both fields.
 */
package auth.webauthn.ext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialSupportStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialSupportStatus> CREATOR = new TypedParcelCreator(4);

    public final ParsedTag status;
    public final String message;

    static {
        new CredentialSupportStatus("supported", null);
        new CredentialSupportStatus("not-supported", null);
    }

    public CredentialSupportStatus(String status, String detail) {
        // A null status fails here before parsing is attempted; detail is not checked and may be
        // null.
        Preconditions.checkNotNull(status);
        try {
            this.status = ParsedTag.fromString(status);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }

        this.message = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CredentialSupportStatus)) {
            return false;
        } else {
            CredentialSupportStatus that = (CredentialSupportStatus)other;
            // Objects.equal accepts null on either side, so two instances without a message still
            // compare equal when their tags match.
            return com.google.android.gms.common.internal.Objects.equal(this.status, that.status) && com.google.android.gms.common.internal.Objects.equal(this.message, that.message);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.message});
    }

    public void writeToParcel(Parcel dest, int flags) {
        int tag = SafeParcelWriter.beginObjectHeader(dest);
        // The tag's value field is written, not the tag object. With writeNull false, a null
        // message leaves field 3 out of the parcel entirely.
        SafeParcelWriter.writeString(dest, 2, this.status.value, false);
        SafeParcelWriter.writeString(dest, 3, this.message, false);
        SafeParcelWriter.finishObjectHeader(dest, tag);
    }
}
