package app.network2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

import telemetry.TelemetryProxy;
import telemetry.TelemetryServiceClient;

/**
 * A call run on a connected service client (kind 4: log the telemetry data to the client
 * telemetry service, one way, then complete the task).
 */
public final class ScopeTask implements RemoteCall<TelemetryServiceClient, TaskCompletionSource<Void>> {
    public final TelemetryData data;
    public final int kind;

    public ScopeTask(TelemetryData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void accept(TelemetryServiceClient client, TaskCompletionSource<Void> task) throws RemoteException {
        if (this.kind != 4) {
            throw new IllegalStateException("no call for kind " + this.kind);
        }
        TelemetryProxy proxy = (TelemetryProxy) client.getService();
        Parcel parcel = proxy.obtainParcel();
        try {
            // Written like a typed object: a presence flag, then the parcel's fields.
            parcel.writeInt(1);
            this.data.writeToParcel(parcel, 0);
            proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
        task.setResult(null);
    }
}
