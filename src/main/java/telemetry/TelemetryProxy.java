/*
 * Binder proxy for the telemetry service, passing the binder, a descriptor string and an int to
 * its base.
 */
package telemetry;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class TelemetryProxy extends RemoteProxyBase {
  public TelemetryProxy(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
