package app.billing;

/** Play billing's hold on the purchase in flight: its listener, set while a purchase runs. */
public final class BillingManager {
    public static volatile BillingListener listener;

    private BillingManager() {
    }
}
