package telemetry;

import parcel.ApiCallbacks;
import parcel.ApiClient;
import parcel.ClientOptions;

import app.network2.ScopeTask;
import app.parcel.ApiFeature;

import com.google.android.gms.common.internal.TelemetryData;

import client.RequestBuilder;

import builder.StatusMapper;

import api.ApiSpec;

import com.google.android.gms.tasks.Task;

import telemetry.features.TelemetryFeatures;

import com.google.android.gms.common.api.Api;

import android.app.Activity;
import android.content.Context;

public final class TelemetryClient extends ApiClient {
  /**
   * Built once during class initialisation and shared by every client instance.
   */
  public static final ApiSpec API;

  static {
    Api.ClientKey clientKey = new Api.ClientKey();
    StatusMapper telemetryStatusMapper = new StatusMapper(3);
    API = new ApiSpec("ClientTelemetry.API", telemetryStatusMapper, clientKey);
  }

  public TelemetryClient(Context context, Activity activity, ApiSpec api, ClientOptions apiOptions, ApiCallbacks apiCallbacks) {
    super(context, activity, api, apiOptions, apiCallbacks);
  }

  /**
   * Each request declares the client telemetry feature and turns auto-resolve off. The scopes are
   * wrapped in a ScopeTask and sent through execute with 2.
   */
  public final Task requestTelemetry(TelemetryData scopes) {
    RequestBuilder telemetryRequestFactory = new RequestBuilder();
    ApiFeature[] clientTelemetryFeatures = {TelemetryFeatures.clientTelemetryFeature};
    telemetryRequestFactory.features = clientTelemetryFeatures;
    telemetryRequestFactory.autoResolve = false;
    telemetryRequestFactory.method = new ScopeTask(scopes, 4);
    return execute(2, telemetryRequestFactory.build());
  }

}
