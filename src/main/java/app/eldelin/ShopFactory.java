/*
 * Zero-argument factory used as the initializer of lazy values: kind 0 builds a RechargeViewModel
 * and any other kind, including 1, builds a PayRepository. The two shared instances cover both
 * kinds used by RechargeViewModel.
 */
package app.eldelin;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.upload.PayRepository;

public final class ShopFactory extends Lambda implements Function0 {
   public static final ShopFactory SHOP_VIEW_MODEL_FACTORY;
   public static final ShopFactory WALLET_VIEW_MODEL_FACTORY;
   public final int kind;

   static {
      SHOP_VIEW_MODEL_FACTORY = new ShopFactory(0);
      WALLET_VIEW_MODEL_FACTORY = new ShopFactory(1);
   }

   public ShopFactory(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object instance;
      // Each invoke builds a new object; caching is left to the Lazy that calls it.
      switch(this.kind) {
      default:
         instance = new PayRepository();
         break;
      case 0:
         instance = new RechargeViewModel();
         break;
      case 1:
         instance = new PayRepository();
      }

      return instance;
   }
}
