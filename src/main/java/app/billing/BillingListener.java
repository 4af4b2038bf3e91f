package app.billing;

import app.eldelin.PurchaseFailureReporter;

/** The listener of a purchase in flight; its delegate reports the purchase's result. */
public final class BillingListener {
    public final Delegate delegate;

    public BillingListener(PurchaseFailureReporter purchaseCallback) {
        this.delegate = new Delegate(purchaseCallback);
    }

    public static final class Delegate {
        public final PurchaseFailureReporter purchaseCallback;

        public Delegate(PurchaseFailureReporter purchaseCallback) {
            this.purchaseCallback = purchaseCallback;
        }
    }
}
