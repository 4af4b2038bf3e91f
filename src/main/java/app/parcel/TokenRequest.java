package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorDispatcher;

/**
 * A calling package, its binder and two flags (fields 1 to 4); read back by
 * ParcelCreatorDispatcher type 14.
 */
public final class TokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenRequest> CREATOR = new ParcelCreatorDispatcher(14);

    public final String packageName;
    public final IBinder binder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public TokenRequest(String packageName, IBinder binder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.packageName = packageName;
        this.binder = binder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, packageName, false);
        SafeParcelWriter.writeIBinder(dest, 2, binder, false);
        SafeParcelWriter.writeBoolean(dest, 3, allowTestKeys);
        SafeParcelWriter.writeBoolean(dest, 4, ignoreTestKeysOverride);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
