package account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorDispatcher;

/**
 * The answer to an account resolution: version, the account accessor binder, the connection
 * result and two flags (fields 1 to 5); read back by ParcelCreatorDispatcher type 5.
 */
public final class ResolveResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new ParcelCreatorDispatcher(5);

    public final int version;
    public final IBinder accessorBinder;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResolveResult(int version, IBinder accessorBinder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accessorBinder = accessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeIBinder(dest, 2, accessorBinder, false);
        SafeParcelWriter.writeParcelable(dest, 3, connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(dest, 5, fromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
