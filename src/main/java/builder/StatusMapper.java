package builder;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import telemetry.TelemetryServiceClient;

/**
 * Builds the client of an API (kind 3: the client telemetry service client, with the
 * telemetry logging options the API was asked for).
 */
public final class StatusMapper extends Api.AbstractClientBuilder {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        if (this.kind != 3) {
            throw new IllegalStateException("no client for kind " + this.kind);
        }
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) options, callbacks, listener);
    }
}
