package app.billing;

/**
 * Where a pre-ordered purchase goes next: Google Play billing (app.pay.GooglePayAction) or the web
 * pay page (app.pay.WebPayAction).
 */
public abstract class PaymentStage {
}
