package telemetry;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import app.network2.ScopeTask;

import com.google.android.gms.common.internal.TelemetryData;

import builder.StatusMapper;

import com.google.android.gms.tasks.Task;

import telemetry.features.TelemetryFeatures;

import com.google.android.gms.common.api.Api;

import android.app.Activity;
import android.content.Context;

public final class TelemetryClient extends GoogleApi {
  /**
   * Built once during class initialisation and shared by every client instance.
   */
  public static final Api API;

  static {
    Api.ClientKey clientKey = new Api.ClientKey();
    StatusMapper telemetryStatusMapper = new StatusMapper(3);
    API = new Api("ClientTelemetry.API", telemetryStatusMapper, clientKey);
  }

  public TelemetryClient(Context context, Activity activity, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings apiCallbacks) {
    // The library takes an activity only through its own constructors; a telemetry client has none.
    super(context, api, apiOptions, apiCallbacks);
  }

  /**
   * Each request declares the client telemetry feature and turns auto-resolve off. The scopes are
   * wrapped in a ScopeTask and sent as a best-effort write.
   */
  public final Task requestTelemetry(TelemetryData scopes) {
    TaskApiCall.Builder telemetryRequestFactory = TaskApiCall.builder();
    Feature[] clientTelemetryFeatures = {TelemetryFeatures.clientTelemetryFeature};
    telemetryRequestFactory.setFeatures(clientTelemetryFeatures);
    telemetryRequestFactory.setAutoResolveMissingFeatures(false);
    telemetryRequestFactory.run(new ScopeTask(scopes, 4));
    return doBestEffortWrite(telemetryRequestFactory.build());
  }

}
