package app.pay;

import android.app.Activity;

import app.billing.PaymentStage;

/** A purchase to finish on the web pay page of its pre-order. */
public final class WebPayAction extends PaymentStage {
    public final Activity activity;
    public final String payUrl;

    public WebPayAction(Activity activity, String payUrl) {
        this.activity = activity;
        this.payUrl = payUrl;
    }
}
