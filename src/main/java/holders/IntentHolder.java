package holders;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.events2.MultiParcelCreator;

/**
 * The sign-in service's answer to an account request: version, the connection result code and
 * the intent that resolves it (fields 1 to 3); read back by MultiParcelCreator type 2.
 */
public final class IntentHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new MultiParcelCreator(2);

    public final int version;
    public final int connectionResultCode;
    public final Intent resolutionIntent;

    public IntentHolder(int version, int connectionResultCode, Intent resolutionIntent) {
        this.version = version;
        this.connectionResultCode = connectionResultCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeInt(dest, 2, this.connectionResultCode);
        SafeParcelWriter.writeParcelable(dest, 3, this.resolutionIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
