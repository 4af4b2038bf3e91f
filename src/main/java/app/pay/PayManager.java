package app.pay;

import android.app.Activity;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.dispatch2.SdkDispatcher;
import app.eldelin.PayClientLogger;
import app.eldelin.PurchaseFailureReporter;
import app.eldelin.RechargeViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * The Google Play billing client of the recharge screens. launchBilling connects to Play, looks up
 * the product of the SKU and opens Play's purchase flow with the buyer and the pre-order as its
 * account and profile ids. Play answers through SdkDispatcher.onPurchasesUpdated, which reports to
 * the listener held in BillingManager for the purchase in flight; a failed connection, lookup or
 * launch is reported to callback here. Where Play is not available the purchase never completes.
 */
public final class PayManager {
    public static final PayManager instance = new PayManager();

    /** Reports a purchase's failure to the app-wide recharge model. */
    public final PurchaseFailureReporter callback;

    private BillingClient client;

    private PayManager() {
        this.callback = new PurchaseFailureReporter((RechargeViewModel) RechargeViewModel.FACTORY$delegate.getValue());
    }

    /** Buys the product of sku (a subscription when subs) for the pre-order orderId of userId. */
    public final void launchBilling(Activity activity, String sku, boolean subs, String orderId, String userId) {
        BillingManager.listener = new BillingListener(this.callback);
        BillingClient billingClient = this.client;
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                    .setListener(new SdkDispatcher(0))
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            this.client = billingClient;
        }
        BillingClient connected = billingClient;
        String productType = subs ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        Runnable query = () -> queryAndLaunch(connected, activity, sku, productType, orderId, userId);
        if (connected.isReady()) {
            query.run();
            return;
        }
        connected.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                PayClientLogger.INSTANCE.invoke(result.getResponseCode());
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    query.run();
                } else {
                    callback.reportFailure(result.getResponseCode(), result.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                client = null;
            }
        });
    }

    private void queryAndLaunch(BillingClient billingClient, Activity activity, String sku, String productType, String orderId, String userId) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (result, detailsResult) -> {
            List<ProductDetails> details = detailsResult != null ? detailsResult.getProductDetailsList() : null;
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null || details.isEmpty()) {
                this.callback.reportFailure(result.getResponseCode(), "Product not found: " + sku);
                return;
            }
            ProductDetails productDetails = details.get(0);
            BillingFlowParams.ProductDetailsParams.Builder detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                detailsParams.setOfferToken(offers.get(0).getOfferToken());
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(detailsParams.build()))
                    .setObfuscatedAccountId(userId)
                    .setObfuscatedProfileId(orderId)
                    .build();
            activity.runOnUiThread(() -> {
                BillingResult launch = billingClient.launchBillingFlow(activity, flowParams);
                if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    this.callback.reportFailure(launch.getResponseCode(), launch.getDebugMessage());
                }
            });
        });
    }
}
