/*
 * Builds the FIDO2 Api once, at class load, from its name, the zzo client builder and a fresh
 * ClientKey. The GoogleApi subclass's constructor passes context, api, options and settings
 * straight to GoogleApi.
 */
package fido.api;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.internal.fido.zzo;

import com.google.android.gms.common.api.GoogleApi;

import android.app.Activity;
import android.content.Context;


public final class Fido2Client extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientToken = new Api.ClientKey();
        API = new Api("Fido.FIDO2_API", new zzo(), clientToken);
    }

    public Fido2Client(Context context, Activity activity, Api api, Api.ApiOptions clientOptions, GoogleApi.Settings pkFragment) {
        // The library takes an activity only through its own constructors.
        super(context, api, clientOptions, pkFragment);
    }
}
