package holders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import account.ResolveResult;
import app.events2.MultiParcelCreator;

/**
 * The sign-in service's response: version, the connection result and, when it succeeded, the
 * account resolution (fields 1 to 3); read back by MultiParcelCreator type 5.
 */
public final class ConnectionHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionHolder> CREATOR = new MultiParcelCreator(5);

    public final int version;
    public final ConnectionResult result;
    public final ResolveResult resolveResult;

    public ConnectionHolder(int version, ConnectionResult result, ResolveResult resolveResult) {
        this.version = version;
        this.result = result;
        this.resolveResult = resolveResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeParcelable(dest, 2, this.result, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.resolveResult, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
