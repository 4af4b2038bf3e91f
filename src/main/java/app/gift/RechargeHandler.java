/*
 * Turns the recharge popup's clicks and purchase-helper states into view updates and payment
 * requests, with kind choosing the role. invoke is the Function1 entry: kind 1 treats its argument
 * as a LayoutState, and every other kind passes the View to onClick. For a CoinProductList, state
 * handling picks a pay channel and a coin product, preferring the ones used in the last payment,
 * and stores them as the adapters' selections. onClick's purchase branch later reads those same
 * selections, and the icon branch reads the FirstChargeProduct that state handling leaves in the
 * icon's tag.
 */
package app.gift;

import app.grid.BaseBindingAdapter;
import app.analytics.EventTracker;
import app.eldelin.RechargeViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.binding.RecyclerLayoutBinding;
import app.live.pk.FragmentFactory;
import kotlin.jvm.functions.Function1;
import app.events.SdkUtils;
import app.glide.AppRequestManager;
import kotlin.jvm.internal.Lambda;
import app.result2.CoinProductList;
import app.result2.FirstChargeProductResult;
import app.result2.ResultBase;
import app.scene.RechargePopupInfo;
import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.app.global.EmptyState;
import com.app.global.LayoutState;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.app.global.StateType;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.response.product.PayChannelListModel;
import com.cb.httpworker.response.product.ProductModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Callbacks of {@link RechargeFragment}: kind 0 handles the first-charge icon click,
 * kind 1 the purchase state updates and kind 2 the purchase button click.
 */
public final class RechargeHandler extends Lambda implements Function1 {
   /**
    * Fixed at construction; RechargeFragment creates kinds 0, 1 and 2.
    */
   public final int kind;
   public final RechargeFragment fragment;

   public RechargeHandler(RechargeFragment fragment, int kind) {
      // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * invoke routes kind 0 and every kind other than 1 here. Kind 1 is handled in invoke itself, so
    * from invoke the default branch serves kind 2.
    */
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            Object tag = view.getTag();
            // The tag is the FirstChargeProduct stored by state handling when the icon was shown;
            // a view without such a tag is ignored.
            if (tag != null && tag instanceof FirstChargeProduct) {
               FirstRechargeDialog dialog = new FirstRechargeDialog();
               Context context = fragment.getContext();
               FirstChargeProduct product = (FirstChargeProduct) tag;
               RechargePopupInfo source = fragment.getSource();
               // The dialog gets the fragment's context and the popup source, or
               // RechargePopupInfo.LIVE when the fragment has none.
               FirstRechargeDialog.showWithProduct(dialog, context, product, null,
                       source == null ? RechargePopupInfo.LIVE : source, 20);
            }
            return;
         }
         default: {
            // If any requirement is missing (a selected product, a channel with pay info, an
            // attached activity), the click ends silently, with no loading dialog and no event.
            CoinProduct product = fragment.getCoinAdapter().selectedProduct;
            if (product != null) {
               PayChannelAdapter channelAdapter = (PayChannelAdapter) fragment.payChannelAdapter$delegate.getValue();
               if (channelAdapter != null) {
                  PayChannelListModel selectedChannel = channelAdapter.selectedPayChannel;
                  PayChannel payInfo;
                  if (selectedChannel != null) {
                     payInfo = selectedChannel.getPay_info();
                  } else {
                     payInfo = null;
                  }

                  if (payInfo != null) {
                     FragmentActivity activity = fragment.getActivity();
                     if (activity != null) {
                        // Opens the loading dialog that RechargeCallback closes on a payment error
                        // or when web pay starts.
                        ViewHelper.showFragmentDialog(fragment.requireActivity());
                        RechargePopupInfo currentSource = fragment.getSource();
                        String sourceName;
                        if (currentSource == null || (sourceName = currentSource.source) == null) {
                           sourceName = "";
                        }

                        // Look up the source entry by name, falling back to the purse entry
                        Iterator iterator = RechargePopupInfo.allValues.iterator();
                        Object candidate;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((RechargePopupInfo) candidate).source, sourceName));

                        RechargePopupInfo source = (RechargePopupInfo) candidate;
                        if (source == null) {
                           source = RechargePopupInfo.PURSE;
                        }

                        // This event sends the RechargePopupInfo entry's name string as "source",
                        // like payment_method_select and recharge_package_click.
                        Pair sourcePair = new Pair("source", source.source);
                        String payName = payInfo.getPayName();
                        Pair methodPair = new Pair("method", payName);
                        String displayPrice = product.getDisplayPrice();
                        Pair pricePair = new Pair("price_usd", displayPrice);
                        String coinAmount = String.valueOf(product.getAmount_sum());
                        Pair amountPair = new Pair("coin_amount", coinAmount);
                        String productId = product.getProductId();
                        // Logged before the payment call, so it is recorded even if the payment
                        // then fails.
                        EventTracker.trackEventWithParams("payment_initiate",
                                MapsKt.mapOf(sourcePair, methodPair, pricePair, amountPair,
                                        new Pair("package_id", productId), new Pair("ui_type", "popup")));
                        RechargeViewModel viewModel = FragmentFactory.getRechargeViewModel();
                        Bundle arguments = fragment.getArguments();
                        // The shared recharge view model gets the resolved source entry instead of
                        // the fragment's possibly null one. streamerId comes from the fragment
                        // arguments and is null when there are no arguments or the key is absent.
                        RechargeViewModel.show$default(viewModel, activity, product, payInfo, source,
                                arguments != null ? arguments.getString("streamerId") : null, 16);
                        return;
                     }
                  }
               }
            }
            return;
         }
      }
   }

   /**
    * Called by the listeners and the observer set up in RechargeFragment.initView: with a View for
    * the click kinds and a LayoutState for kind 1.
    */
   @Override
   public final Object invoke(Object argument) {
      // Every branch returns Unit.INSTANCE, so callers get no result from invoke.
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0:
            this.onClick((View) argument);
            return done;
         case 1: {
            LayoutState state = (LayoutState) argument;
            RecyclerLayoutBinding binding;
            StateType stateType;
            // Normal and loading states only change the StateLayout. Empty and network-error
            // states first clear the coin list and stop the refresh spinner. OtherLayoutState is
            // handled in full below and returns without touching the StateLayout.
            if (state instanceof NormalLayoutState) {
               binding = fragment.viewBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               stateType = StateType.NONE;
            } else if (state instanceof LoadingState) {
               binding = fragment.viewBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               stateType = StateType.LOADING;
            } else if (state instanceof EmptyState) {
               // Clearing the products on empty data keeps the grid from showing an earlier list
               // under the empty state.
               BaseBindingAdapter adapter = fragment.getCoinAdapter();
               if (adapter != null) {
                  adapter.clearItems();
               }

               RecyclerLayoutBinding refreshBinding = fragment.viewBinding;
               if (refreshBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               // The empty and error branches must end the pull-to-refresh here, because no
               // CoinProductList branch runs to end it.
               refreshBinding.refreshLayout.finishRefresh();
               binding = fragment.viewBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               stateType = StateType.EMPTY;
            } else {
               // The test is inverted: every state except NetErrorLayoutState enters this block
               // and returns. Only a network error falls through to the clearing code after it and
               // then to NET_ERR.
               if (!(state instanceof NetErrorLayoutState)) {
                  if (state instanceof OtherLayoutState) {
                     // The payload is cast to ResultBase. Only FirstChargeProductResult and
                     // CoinProductList are acted on; any other result returns with no view change.
                     ResultBase result = (ResultBase) ((OtherLayoutState) state).state;
                     if (result instanceof FirstChargeProductResult) {
                        FirstChargeProduct product = ((FirstChargeProductResult) result).product;
                        // With no first-charge offer the icon is hidden and its tag is left as it
                        // was.
                        if (product == null) {
                           RecyclerLayoutBinding hideBinding = fragment.viewBinding;
                           if (hideBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           ViewHelper.hide(hideBinding.moreIcon);
                           return done;
                        }

                        RecyclerLayoutBinding showBinding = fragment.viewBinding;
                        if (showBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                           throw null;
                        }

                        showBinding.moreIcon.setVisibility(0);
                        RecyclerLayoutBinding tagBinding = fragment.viewBinding;
                        if (tagBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                           throw null;
                        }

                        // The tag carries the product to onClick kind 0 when the icon is tapped.
                        tagBinding.moreIcon.setTag(product);
                        RecyclerLayoutBinding imageBinding = fragment.viewBinding;
                        if (imageBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                           throw null;
                        }

                        String smallImage = product.getSmallImgV2();
                        Integer placeholder = 2131230846;
                        SdkUtils.loadInto(imageBinding.moreIcon, smallImage, placeholder, false, null, 12.0F, null, null, null, 988);
                        Context context = fragment.getContext();
                        if (context != null) {
                           // The big image is only preloaded into Glide with no target. A missing
                           // context or a null URL skips the preload.
                           String bigImage = product.getBigImg();
                           if (bigImage == null) {
                              return done;
                           }

                           ((AppRequestManager) Glide.with(context)).load(bigImage).preload();
                        }

                        return done;
                     }

                     if (result instanceof CoinProductList) {
                        ApiResponse response = ((CoinProductList) result).response;
                        ProductModel data = (ProductModel) response.getData();
                        // is_review is read only when data exists, so a response without data
                        // counts as not in review.
                        boolean isReview = data != null && data.is_review();
                        ProductModel productModel = (ProductModel) response.getData();
                        PayChannelListModel channel;
                        // A labeled block, so a found last-used channel can break past the
                        // first-channel fallback. channel ends as that match, else the first
                        // channel, else null when there is no model, no list or an empty list.
                        channelSelection: {
                           List<PayChannelListModel> payChannels;
                           // In review mode the last-used channel is ignored and the first listed
                           // channel is taken.
                           if (isReview) {
                              if (productModel == null) {
                                 channel = null;
                              } else {
                                 payChannels = productModel.getPay_channel();
                                 if (payChannels == null) {
                                    channel = null;
                                 } else {
                                    channel = (PayChannelListModel) CollectionsKt.firstOrNull(payChannels);
                                 }
                              }
                           } else {
                              if (productModel != null) {
                                 List<PayChannelListModel> lastPayChannels = productModel.getPay_channel();
                                 if (lastPayChannels != null) {
                                    // Prefer the channel used for the last payment
                                    Iterator iterator = ((Iterable) lastPayChannels).iterator();
                                    Object candidate;
                                    PayChannel payInfo;
                                    // Intrinsics.areEqual treats two nulls as equal, so with no
                                    // last_pay_method_id a channel lacking pay info or an id
                                    // matches. Example: with channels whose ids are 3 and 7 and a
                                    // last id of 7, the second is picked; a last id of 9 matches
                                    // none, and the fallback below picks the first.
                                    do {
                                       if (!iterator.hasNext()) {
                                          candidate = null;
                                          break;
                                       }
                                       candidate = iterator.next();
                                       payInfo = ((PayChannelListModel) candidate).getPay_info();
                                    } while (!Intrinsics.areEqual(payInfo != null ? payInfo.getId() : null,
                                            productModel.getLast_pay_method_id()));

                                    channel = (PayChannelListModel) candidate;
                                    if (channel != null) {
                                       break channelSelection;
                                    }
                                 }
                              }

                              if (productModel == null) {
                                 channel = null;
                              } else {
                                 payChannels = productModel.getPay_channel();
                                 if (payChannels == null) {
                                    channel = null;
                                 } else {
                                    channel = (PayChannelListModel) CollectionsKt.firstOrNull(payChannels);
                                 }
                              }
                           }
                        }

                        // Review mode lets the popup be dragged and cancelled outside, and hides
                        // title, subtitle and channel list. Otherwise all three are made visible;
                        // 0 is View.VISIBLE.
                        if (isReview) {
                           fragment.setDraggable(true);
                           fragment.setCanceledOnTouchOutside(true);
                           RecyclerLayoutBinding titleBinding = fragment.viewBinding;
                           if (titleBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           ViewHelper.hide(titleBinding.titleText);
                           RecyclerLayoutBinding subtitleBinding = fragment.viewBinding;
                           if (subtitleBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           ViewHelper.hide(subtitleBinding.subtitleText);
                           RecyclerLayoutBinding listBinding = fragment.viewBinding;
                           if (listBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           ViewHelper.hide(listBinding.list);
                        } else {
                           RecyclerLayoutBinding titleBinding = fragment.viewBinding;
                           if (titleBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           titleBinding.titleText.setVisibility(0);
                           RecyclerLayoutBinding subtitleBinding = fragment.viewBinding;
                           if (subtitleBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           subtitleBinding.subtitleText.setVisibility(0);
                           RecyclerLayoutBinding listBinding = fragment.viewBinding;
                           if (listBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                              throw null;
                           }

                           listBinding.list.setVisibility(0);
                        }

                        // The channel list is set before the selection is stored, and
                        // notifyDataSetChanged then redraws both; with no product model the
                        // adapter gets null data.
                        Lazy payChannelLazy = fragment.payChannelAdapter$delegate;
                        ((PayChannelAdapter) payChannelLazy.getValue()).setData(productModel != null ? productModel.getPay_channel() : null);
                        PayChannelAdapter channelAdapter = (PayChannelAdapter) payChannelLazy.getValue();
                        channelAdapter.selectedPayChannel = channel;
                        channelAdapter.notifyDataSetChanged();
                        // The grid shows only the chosen channel's products, or null data when no
                        // channel was chosen.
                        fragment.getCoinAdapter().setData(channel != null ? channel.getProduct_list() : null);
                        CoinProduct product;
                        // Same pattern as the channel: the product whose id equals the channel's
                        // last_pay_product_id, else the first product, else null, and areEqual
                        // again lets a null id match a null last id. Unlike the channel, the last
                        // product is preferred even in review mode. Example: with products p1 and
                        // p2 and a last id of p2, p2 is selected; an unknown last id selects p1.
                        productSelection: {
                           if (channel != null) {
                              List<CoinProduct> lastProducts = channel.getProduct_list();
                              if (lastProducts != null) {
                                 // Prefer the product bought last time
                                 Iterator iterator = ((Iterable) lastProducts).iterator();
                                 Object candidate;
                                 do {
                                    if (!iterator.hasNext()) {
                                       candidate = null;
                                       break;
                                    }
                                    candidate = iterator.next();
                                 } while (!Intrinsics.areEqual(((CoinProduct) candidate).getProductId(),
                                         channel.getLast_pay_product_id()));

                                 product = (CoinProduct) candidate;
                                 if (product != null) {
                                    break productSelection;
                                 }
                              }
                           }

                           List<CoinProduct> productList;
                           if (channel != null && (productList = channel.getProduct_list()) != null) {
                              product = (CoinProduct) CollectionsKt.firstOrNull(productList);
                           } else {
                              product = null;
                           }
                        }

                        CoinProductAdapter coinAdapter = fragment.getCoinAdapter();
                        coinAdapter.selectedProduct = product;
                        coinAdapter.notifyDataSetChanged();
                        // With no product the submit label keeps its previous text, and onClick's
                        // purchase branch does nothing because selectedProduct is null.
                        if (product != null) {
                           fragment.showPurchaseInfo(product);
                        }

                        // method falls back to an empty string when there is no channel, no pay
                        // info or no pay name; source falls back to an empty string as in
                        // RechargeFragment.
                        Pair[] pairs = new Pair[3];
                        RechargePopupInfo source = fragment.getSource();
                        String method = "";
                        String sourceName;
                        if (source == null || (sourceName = source.source) == null) {
                           sourceName = "";
                        }

                        pairs[0] = new Pair("source", sourceName);
                        if (channel != null) {
                           PayChannel payInfo = channel.getPay_info();
                           if (payInfo != null) {
                              String payName = payInfo.getPayName();
                              if (payName != null) {
                                 method = payName;
                              }
                           }
                        }

                        pairs[1] = new Pair("method", method);
                        pairs[2] = new Pair("ui_type", "popup");
                        EventTracker.trackEventWithParams("payment_method_select", MapsKt.mapOf(pairs));
                        RecyclerLayoutBinding refreshBinding = fragment.viewBinding;
                        if (refreshBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                           throw null;
                        }

                        // Ends any pull-to-refresh. The StateLayout is not changed in this branch,
                        // so it keeps whatever state an earlier NormalLayoutState or LoadingState
                        // set.
                        refreshBinding.refreshLayout.finishRefresh();
                        return done;
                     }
                  }

                  // Reached for a LayoutState of none of the known kinds, or an OtherLayoutState
                  // carrying another result type; nothing changes.
                  return done;
               }

               // Network error: the same clearing as the empty state, before the StateLayout
               // switches to NET_ERR.
               BaseBindingAdapter adapter = fragment.getCoinAdapter();
               if (adapter != null) {
                  adapter.clearItems();
               }

               RecyclerLayoutBinding refreshBinding = fragment.viewBinding;
               if (refreshBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               refreshBinding.refreshLayout.finishRefresh();
               binding = fragment.viewBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }

               stateType = StateType.NET_ERR;
            }

            // Only Normal, Loading, Empty and NetError states get here, and each has set both
            // binding and stateType.
            binding.stateLayout.setState(stateType);
            return done;
         }
         default:
            // Kind 2, or any kind other than 0 and 1, goes to onClick's purchase branch.
            this.onClick((View) argument);
            return done;
      }
   }
}
