package fido.api;

import api.ApiDescriptor;

import builders.ClientBuilder;

import parcel.ClientOptions;
import parcel.PkFragment;
import parcel.RankLambda;

import android.app.Activity;
import android.content.Context;

import shared.ClientToken;

public final class Fido2Client extends RankLambda {
    /**
     * Built once when the class loads and shared by every client. The name string identifies the
     * API this descriptor stands for.
     */
    public static final ApiDescriptor API;

    static {
        ClientToken clientToken = new ClientToken();
        API = new ApiDescriptor("Fido.FIDO2_API", new ClientBuilder(7), clientToken);
    }

    public Fido2Client(Context context, Activity activity, ApiDescriptor api, ClientOptions clientOptions, PkFragment pkFragment) {
        super(context, activity, api, clientOptions, pkFragment);
    }
}
