/*
 * Reports a failed purchase held in a RechargeViewModel. The view model's listener, if set,
 * receives the error message. When the view model has a popup source, a "pop_recharge_continue"
 * analytics event is also sent with ten parameters describing the product, result and context. All
 * values are read from the view model at call time, so its fields must be set before a failure is
 * reported.
 */
package app.eldelin;

import kotlin.Pair;

import app.gift.RechargeCallback;

import callback.PayCallback;

import app.scene.RechargePopupInfo;

import com.cb.httpworker.response.product.CoinProduct;

import app.analytics.EventTracker;
import kotlin.collections.MapsKt;

public final class PurchaseFailureReporter {
   public final RechargeViewModel viewModel;

   public PurchaseFailureReporter(RechargeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final void reportFailure(int code, String msg) {
      RechargeViewModel model = this.viewModel;
      PayCallback listener = model.listener;
      // The listener is cast to RechargeCallback, so any other PayCallback implementation here
      // throws ClassCastException.
      if (listener != null) {
         ((RechargeCallback)listener).onError(msg);
      }

      RechargePopupInfo source = model.source;
      // Without a source no analytics event is sent; only the listener is told.
      if (source != null) {
         Pair[] params = new Pair[10];
         params[0] = new Pair("source", source.sourceName);
         CoinProduct product = model.product;
         String sku = "";
         String productName;
         // A missing product or a null name becomes an empty string, so this value is never null.
         if (product == null || (productName = product.getProductName()) == null) {
            productName = "";
         }

         params[1] = new Pair("item_name", productName);
         product = model.product;
         String displayPrice;
         if (product == null || (displayPrice = product.getDisplayPrice()) == null) {
            displayPrice = "";
         }

         params[2] = new Pair("item_money_amount", displayPrice);
         params[3] = new Pair("result", "fail");
         Long time = System.currentTimeMillis();
         params[4] = new Pair("time", time);
         product = model.product;
         if (product != null) {
            String gpSku = product.getGpSku();
            if (gpSku != null) {
               sku = gpSku;
            }
         }

         params[5] = new Pair("sku", sku);
         // For example, code 6 and msg "timeout" give "6 ->  timeout", with two spaces after the
         // arrow.
         params[6] = new Pair("reason", code + " ->  " + msg);
         params[7] = new Pair("url", model.url);
         params[8] = new Pair("ui_type", model.isPageUi ? "page" : "popup");
         Boolean firstPurchase = model.isFirstPurchase;
         params[9] = new Pair("is_first_purchase", firstPurchase);
         EventTracker.trackEventWithParams("pop_recharge_continue", MapsKt.mapOf(params));
      }

   }
}
