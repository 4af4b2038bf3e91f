package fido.api;

import com.google.android.gms.common.api.Api;

import builders.ClientBuilder;

import parcel.ClientOptions;
import parcel.PkFragment;
import parcel.RankLambda;

import android.app.Activity;
import android.content.Context;


public final class Fido2Client extends RankLambda {
    /**
     * Built once when the class loads and shared by every client. The name string identifies the
     * API this descriptor stands for.
     */
    public static final Api API;

    static {
        Api.ClientKey clientToken = new Api.ClientKey();
        API = new Api("Fido.FIDO2_API", new ClientBuilder(7), clientToken);
    }

    public Fido2Client(Context context, Activity activity, Api api, ClientOptions clientOptions, PkFragment pkFragment) {
        super(context, activity, api, clientOptions, pkFragment);
    }
}
