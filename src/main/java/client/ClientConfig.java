package client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelCreatorDispatcher;

/**
 * A request to bind a service; ParcelCreatorDispatcher.writeConfigToParcel writes it and type 9
 * reads it back.
 */
public final class ClientConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientConfig> CREATOR = new ParcelCreatorDispatcher(9);
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int clientVersion;
    public final int sessionId;
    public final int uid;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] features;
    public final Feature[] apiFeatures;
    public final boolean enabled;
    public final int resultCode;
    public final boolean active;
    public final String tag;

    public ClientConfig(int clientVersion, int sessionId, int uid, String packageName, IBinder binder, Scope[] scopes, Bundle extras,
            Account account, Feature[] features, Feature[] apiFeatures, boolean enabled, int resultCode, boolean active, String tag) {
        this.clientVersion = clientVersion;
        this.sessionId = sessionId;
        this.uid = uid;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.enabled = enabled;
        this.resultCode = resultCode;
        this.active = active;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelCreatorDispatcher.writeConfigToParcel(this, dest, flags);
    }
}
