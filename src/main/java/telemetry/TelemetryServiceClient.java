/*
 * Play services client for the client telemetry service: it names the start action and interface
 * descriptor, requires Google Play services at minimum APK version 203400000, and wraps the bound
 * service's binder in a TelemetryProxy. The logging options given at construction supply an
 * optional "api" string sent with each service request.
 */
package telemetry;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import telemetry.features.TelemetryFeatures;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;


public final class TelemetryServiceClient extends GmsClient {
  public final TelemetryLoggingOptions clientSettings;

  public TelemetryServiceClient(Context context, Looper looper, ClientSettings callbacks, TelemetryLoggingOptions clientSettings2, ConnectionCallbacks listener, OnConnectionFailedListener serviceCallbacks) {
    super(context, looper, 270, callbacks, listener, serviceCallbacks);
    clientSettings = clientSettings2;
  }

  @Override
  public final int getMinApkVersion() {
    return 203400000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {

    if (iBinder == null) {
      // Without a binder there is no interface to build.
      return null;
    }
    // A local interface exists only when the service lives in this process; it is reused if it is
    // already a TelemetryProxy.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

    if (queryLocalInterface instanceof TelemetryProxy) {
      return (TelemetryProxy) queryLocalInterface;
    }
    // Otherwise wrap the remote binder in a new proxy under the same descriptor
    // getServiceDescriptor returns.
    return new TelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final Feature[] getApiFeatures() {
    return TelemetryFeatures.clientTelemetryFeatures;
  }

  @Override
  public final boolean requiresGooglePlayServices() {
    return true;
  }

  @Override
  public final Bundle getGetServiceRequestExtraArgs() {
    TelemetryLoggingOptions clientSettings2 = clientSettings;
    // Makes null options fail here with a NullPointerException before the bundle is built.
    clientSettings2.getClass();
    Bundle bundle = new Bundle();
    String str = clientSettings2.zaa().getString("api");
    // The key is added only when present, so the bundle may be empty.
    if (str != null) {
      bundle.putString("api", str);
    }
    return bundle;
  }
}
