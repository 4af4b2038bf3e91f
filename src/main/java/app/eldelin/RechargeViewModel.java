package app.eldelin;

import Eb.e_2;
import Eb.o_2;

import Fb.d_2;

import androidx.fragment.app.FragmentActivity;

import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;

import app.queue.H_2;
import app.queue.i0_2;
import app.queue.o0_2;

import bb.j_2;

import callback.PayCallback;

import app.scene.RechargePopupInfo;

import results.ResultUtils;

import resources.ResourceUtils;

import launcher.CoroutineLauncher;

public final class RechargeViewModel {
   /**
    * Shared instance built lazily from SHOP_VIEW_MODEL_FACTORY.
    */
   public static final j_2 FACTORY$delegate;
   public final e_2 scope;
   public final j_2 purchaseFactory;
   public CoinProduct product;
   public RechargePopupInfo source;
   public String url;
   public boolean isFirstPurchase;
   public boolean isPageUi;
   public PayCallback listener;

   static {
      ShopFactory shopFactory = ShopFactory.SHOP_VIEW_MODEL_FACTORY;
      FACTORY$delegate = new j_2(shopFactory);
   }

   public RechargeViewModel() {
      ShopFactory walletFactory = ShopFactory.WALLET_VIEW_MODEL_FACTORY;
      // Each view model gets its own PayRepository holder, built lazily from
      // WALLET_VIEW_MODEL_FACTORY.
      this.purchaseFactory = new j_2(walletFactory);
      d_2 scheduler = H_2.a;
      i0_2 dispatcher = o_2.a;
      o0_2 job = ResultUtils.createJob();
      // The scope combines the dispatcher with its own job.
      this.scope = CoroutineLauncher.createScope(ResourceUtils.plus(dispatcher, job));
      // url starts empty rather than null, because it is sent as-is in failure reports.
      this.url = "";
   }

   public static void show$default(RechargeViewModel viewModel, FragmentActivity activity, CoinProduct product, PayChannel channel, RechargePopupInfo source, String fromPage, int mask) {
      // Mask bit 32 means fromPage was not given, so it becomes null.
      if ((mask & 32) != 0) {
         fromPage = null;
      }

      viewModel.source = source;
      viewModel.isPageUi = false;
      viewModel.product = product;
      // Only a WEB source keeps the url set earlier. Any other source clears it.
      if (source != RechargePopupInfo.WEB) {
         viewModel.url = "";
      }

      viewModel.isFirstPurchase = false;
      PurchaseCoroutine block = new PurchaseCoroutine(viewModel, product, channel, source, fromPage, false, activity, null);
      // Launched on the view model's scope, so show returns before the purchase finishes.
      CoroutineLauncher.launch$default(viewModel.scope, null, block, 3);
   }
}
