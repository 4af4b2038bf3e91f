/*
 * Holds the state of one recharge purchase and starts it. show$default records the product, popup
 * source and flags on the view model, then launches a PaymentCoroutine on the view model's own
 * scope, which runs on the main dispatcher under its own Job. PurchaseFailureReporter reads these
 * same fields, so they describe the latest purchase started. FACTORY$delegate lazily builds a
 * shared RechargeViewModel, and purchaseFactory lazily builds a PayRepository.
 */
package app.eldelin;

import androidx.fragment.app.FragmentActivity;

import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import callback.PayCallback;

import app.scene.RechargePopupInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;




public final class RechargeViewModel {
   /**
    * Built by ShopFactory kind 0 on first access and then reused.
    */
   public static final Lazy FACTORY$delegate;
   public final CoroutineScope scope;
   public final Lazy purchaseFactory;
   public CoinProduct product;
   public RechargePopupInfo source;
   public String url;
   public boolean isFirstPurchase;
   public boolean isPageUi;
   public PayCallback listener;

   static {
      ShopFactory shopFactory = ShopFactory.SHOP_VIEW_MODEL_FACTORY;
      FACTORY$delegate = LazyKt.lazy(shopFactory);
   }

   public RechargeViewModel() {
      ShopFactory walletFactory = ShopFactory.WALLET_VIEW_MODEL_FACTORY;
      this.purchaseFactory = LazyKt.lazy(walletFactory);
      CoroutineDispatcher scheduler = Dispatchers.getDefault();
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      CompletableJob job = JobKt.Job((Job) null);
      // Each instance gets its own Job, so cancelling it would stop only this view model's
      // coroutines.
      this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
      this.url = "";
   }

   public static void show$default(RechargeViewModel viewModel, FragmentActivity activity, CoinProduct product, PayChannel channel, RechargePopupInfo source, String fromPage, int mask) {
      // Bit 32 of mask marks fromPage as not given, so it becomes null; for example, mask 32
      // discards any passed fromPage and mask 0 keeps it.
      if ((mask & 32) != 0) {
         fromPage = null;
      }

      viewModel.source = source;
      viewModel.isPageUi = false;
      viewModel.product = product;
      // A URL set earlier is kept only for the WEB source; any other source clears it, so a stale
      // web URL is not reported.
      if (source != RechargePopupInfo.WEB) {
         viewModel.url = "";
      }

      // Flags from a previous purchase are reset before the new launch.
      viewModel.isFirstPurchase = false;
      PaymentCoroutine block = new PaymentCoroutine(viewModel, product, channel, source, fromPage, false, activity, null);
      // launch returns at once; the purchase then continues asynchronously on the main thread.
      BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
   }
}
