package app.pay;

import android.app.Activity;

import app.billing.PaymentStage;

/** A purchase to run through Google Play billing: the product's Play SKU, the buyer and the pre-order id. */
public final class GooglePayAction extends PaymentStage {
    public final Activity activity;
    public final String sku;
    public final String userId;
    public final String orderId;

    public GooglePayAction(Activity activity, String sku, String userId, String orderId) {
        this.activity = activity;
        this.sku = sku;
        this.userId = userId;
        this.orderId = orderId;
    }
}
