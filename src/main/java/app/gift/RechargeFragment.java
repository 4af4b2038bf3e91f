/*
 * Runs the recharge popup: it inflates and binds its layout, wires the list adapters and click
 * handlers, starts the balance and product loading, and turns a chosen coin product into the
 * submit button's label and an analytics event. onCreateView must run before initView,
 * showPurchaseInfo or RechargeHandler read viewBinding, or they throw
 * UninitializedPropertyAccessException. States from the purchase helper are drawn by
 * RechargeHandler kind 1, and clicks go to RechargeHandler kinds 0 and 2. Payment errors come back
 * through a RechargeCallback that initView registers on the shared recharge view model and
 * onDestroy removes.
 */
package app.gift;

import androidx.viewbinding.ViewBindings;
import app.analytics.EventTracker;
import base.BaseFragment;
import kotlin.Pair;
import app.ui.binding.RecyclerLayoutBinding;
import util.DimensionUtils;
import app.person.ui.DispatchCallback;
import app.person.ui.ViewClickDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.live.pk.FragmentFactory;
import callback.PermissionCallback;
import app.scene.RechargePopupInfo;
import app.upload.RoomService;
import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;
import live.room.ui.ViewHelper;
import app.live.viewmodel2.FirstChargeViewModel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.AppGlobal;
import com.app.global.LoadingEvent;
import com.app.global.StateLayout;
import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.response.product.CoinProduct;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class RechargeFragment extends BaseFragment<Object> {
   public static final int $stable = 0;
   /**
    * Set only by onCreateView; each reader checks it for null and throws
    * UninitializedPropertyAccessException naming viewBinding, so nothing may read it before the
    * view exists.
    */
   public RecyclerLayoutBinding viewBinding;
   public final Lazy coinAdapter$delegate;
   public final Lazy payChannelAdapter$delegate;
   public final Lazy purchaseHelper$delegate;
   public final RoomService stateRefresher;
   public final Lazy sourceType$delegate;

   /**
    * Each delegate gets the same provider class with its own kind (coin adapter 0, source 1,
    * pay-channel adapter 2, purchase helper 3). LazyKt.lazy defers each provider to the first
    * getValue, so nothing but the RoomService is built here.
    */
   public RechargeFragment() {
      RechargeLazyProvider coinAdapterProvider = new RechargeLazyProvider(this, 0);
      coinAdapter$delegate = LazyKt.lazy(coinAdapterProvider);
      RechargeLazyProvider payChannelAdapterProvider = new RechargeLazyProvider(this, 2);
      payChannelAdapter$delegate = LazyKt.lazy(payChannelAdapterProvider);
      RechargeLazyProvider purchaseHelperProvider = new RechargeLazyProvider(this, 3);
      purchaseHelper$delegate = LazyKt.lazy(purchaseHelperProvider);
      stateRefresher = new RoomService();
      RechargeLazyProvider sourceProvider = new RechargeLazyProvider(this, 1);
      sourceType$delegate = LazyKt.lazy(sourceProvider);
   }

   @Override
   public final void initArguments(Bundle bundle) {
   }

   public final CoinProductAdapter getCoinAdapter() {
      return (CoinProductAdapter) this.coinAdapter$delegate.getValue();
   }

   /**
    * May return null; callers then fall back to an empty source name for analytics, or to
    * RechargePopupInfo.LIVE or PURSE when they open other screens.
    */
   public final RechargePopupInfo getSource() {
      return (RechargePopupInfo) this.sourceType$delegate.getValue();
   }

   public final FirstChargeViewModel getPurchaseHelper() {
      return (FirstChargeViewModel) this.purchaseHelper$delegate.getValue();
   }

   /**
    * Builds a two-line label: the localized purchase word in bold, a CRLF, then the product's
    * display price in its own absolute size. RechargeHandler calls this after it stores the
    * selected product, so the label matches the product that its purchase branch reads from
    * selectedProduct.
    */
   public final void showPurchaseInfo(CoinProduct product) {
      SpannableString title = new SpannableString(ViewHelper.resolveI18nString("purchase", "purchase"));
      ViewHelper.setTypefaceSpan(title, Typeface.DEFAULT_BOLD, 0, title.length());
      SpannableStringBuilder builder = new SpannableStringBuilder(title);
      builder.append("\r\n");
      SpannableString price = new SpannableString(product.getDisplayPrice());
      int length = price.length();
      // The price is drawn at 12, converted to pixels by DimensionUtils.dpToPx.
      price.setSpan(new AbsoluteSizeSpan(DimensionUtils.dpToPx(12, AppGlobal.getApplication())), 0, length, 33);
      builder.append(price);
      RecyclerLayoutBinding binding = this.viewBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      binding.submitButton.setText(builder);
      // The source name becomes an empty string when the popup has no source or the source has no
      // name, so the source entry in this map is never null.
      Pair[] pairs = new Pair[5];
      RechargePopupInfo source = this.getSource();
      String sourceName;
      if (source == null || (sourceName = source.source) == null) {
         sourceName = "";
      }

      pairs[0] = new Pair("source", sourceName);
      String displayPrice = product.getDisplayPrice();
      pairs[1] = new Pair("price_usd", displayPrice);
      String coinAmount = String.valueOf(product.getAmount_sum());
      pairs[2] = new Pair("coin_amount", coinAmount);
      String productId = product.getProductId();
      pairs[3] = new Pair("package_id", productId);
      pairs[4] = new Pair("ui_type", "popup");
      EventTracker.trackEventWithParams("recharge_package_click", MapsKt.mapOf(pairs));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops the RechargeCallback set in initView, so a later payment error on the shared view
      // model no longer reaches this destroyed fragment through it.
      FragmentFactory.getRechargeViewModel().listener = null;
   }

   /**
    * Sends the purchase helper the same LoadingEvent as refreshData, so a
    * FirstRechargeSuccessMessage from the event bus has the same effect on it as a refresh.
    */
   @Subscribe
   public final void onEvent(FirstRechargeSuccessMessage message) {
      this.getPurchaseHelper().dispatchEvent(new LoadingEvent(null));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      // Inflates without attaching to group, then checks the twelve required children in turn.
      // missingId is set to each view's id before its lookup, so when a lookup returns null the
      // nested ifs fall through with that id and the exception names the first missing view.
      View view = inflater.inflate(2131558508, group, false);
      int missingId = 2131361996;
      // This first child and the eleventh are only checked for presence and are not stored in the
      // binding.
      if ((CardView) ViewBindings.findChildViewById(view, 2131361996) != null) {
         missingId = 2131362396;
         ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
         if (backIcon != null) {
            missingId = 2131362414;
            ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362414);
            if (moreIcon != null) {
               missingId = 2131362628;
               PositiveGradientButton submitButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131362628);
               if (submitButton != null) {
                  missingId = 2131362741;
                  RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131362741);
                  if (list != null) {
                     missingId = 2131362810;
                     SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362810);
                     if (refreshLayout != null) {
                        missingId = 2131362864;
                        RecyclerView gridList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362864);
                        if (gridList != null) {
                           missingId = 2131363015;
                           StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363015);
                           if (stateLayout != null) {
                              missingId = 2131363112;
                              CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(view, 2131363112);
                              if (titleText != null) {
                                 missingId = 2131363114;
                                 CBTextView subtitleText = (CBTextView) ViewBindings.findChildViewById(view, 2131363114);
                                 if (subtitleText != null) {
                                    missingId = 2131363170;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363170) != null) {
                                       missingId = 2131363171;
                                       TextView bottomText = (TextView) ViewBindings.findChildViewById(view, 2131363171);
                                       if (bottomText != null) {
                                          // The root itself must be a ShapeLinearLayout; the
                                          // binding keeps the ten stored children in constructor
                                          // order.
                                          ShapeLinearLayout root = (ShapeLinearLayout) view;
                                          this.viewBinding = new RecyclerLayoutBinding(root, backIcon, moreIcon, submitButton, list, refreshLayout, gridList, stateLayout, titleText, subtitleText, bottomText);
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required child is missing; getResourceName turns missingId into the
      // resource name used in the message.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void refreshData() {
      // The BalanceLoader coroutine runs in the fragment's lifecycle scope and is cancelled with
      // it. launch returns at once, so the LoadingEvent dispatch below does not wait for the
      // balance.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceLoader(this, null));
      this.getPurchaseHelper().dispatchEvent(new LoadingEvent(null));
   }

   @Override
   public final void initView() {
      this.getSource();
      // The popup is neither dragged nor cancelled by a tap outside; its back icon closes it.
      this.setDraggable(false);
      this.setCanceledOnTouchOutside(false);
      RechargePopupInfo source = this.getSource();
      String sourceName;
      if (source == null || (sourceName = source.source) == null) {
         sourceName = "";
      }

      EventTracker.trackEventWithParams("recharge_dialog", Collections.singletonMap("source", sourceName));
      RecyclerLayoutBinding backBinding = this.viewBinding;
      if (backBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      // Each binding read in initView repeats the viewBinding check, so onCreateView must have
      // built the binding first.
      backBinding.backIcon.setOnClickListener(new ViewClickDispatcher(this, 1));
      RecyclerLayoutBinding stateBinding = this.viewBinding;
      if (stateBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      stateBinding.stateLayout.setOnClickRefresh(new DispatchCallback(this, 15));
      RecyclerLayoutBinding listBinding = this.viewBinding;
      if (listBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      PayChannelAdapter channelAdapter = (PayChannelAdapter) this.payChannelAdapter$delegate.getValue();
      // RechargeHandler kind 1 later gives this adapter the channel list and the selected channel
      // when a CoinProductList arrives.
      listBinding.list.setAdapter(channelAdapter);
      RecyclerLayoutBinding refreshBinding = this.viewBinding;
      if (refreshBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      refreshBinding.refreshLayout.setOnRefreshListener(new PermissionCallback(this, 21));
      refreshBinding.gridList.setAdapter(this.getCoinAdapter());
      this.getCoinAdapter().clickListener = new DispatchCallback(this, 8);
      RecyclerLayoutBinding moreBinding = this.viewBinding;
      if (moreBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      // RechargeHandler kind 0 opens the first-charge dialog with the FirstChargeProduct that kind
      // 1 stores in this icon's tag.
      ViewHelper.setThrottledClickListener(moreBinding.moreIcon, new RechargeHandler(this, 0));
      // The purchase helper's LayoutState updates go to RechargeHandler kind 1, which drives the
      // state layout, the first-charge icon and the channel and product lists.
      this.getPurchaseHelper().observe(this, new RechargeHandler(this, 1));
      RecyclerLayoutBinding submitBinding = this.viewBinding;
      if (submitBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }

      // RechargeHandler kind 2 starts a payment only when a product, a channel with pay info and
      // an activity are all present.
      ViewHelper.setThrottledClickListener(submitBinding.submitButton, new RechargeHandler(this, 2));
      // Registered after all views are wired. Kind 0 makes a payment error close the loading
      // dialog opened by the submit click and toast the message on this fragment.
      FragmentFactory.getRechargeViewModel().listener = new RechargeCallback(this, 0);
   }
}
