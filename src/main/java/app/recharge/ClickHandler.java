/*
 * Kotlin one-argument function whose type picks the recharge-screen event it handles: types 0 and
 * 1 handle clicks, type 2 renders layout states from the product request, and any other type shows
 * the balance. A buy click reads the selected product and selected channel from the two adapters,
 * logs a payment event and opens the recharge flow; a first-charge click opens a dialog for the
 * product stored in the view tag. Rendering the product list sets the payment adapter's data and
 * selection, which a later buy click reads.
 */
package app.recharge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventTracker;
import kotlin.Pair;
import app.eldelin.RechargeViewModel;
import app.events.SdkUtils;
import app.gift.FirstRechargeDialog;
import app.glide.AppRequestManager;
import live.room.ui.ViewHelper;
import app.live.pk.FragmentFactory;
import app.result2.BalanceResult;
import app.result2.CoinProductList;
import app.result2.FirstChargeProductResult;
import app.result2.Result;
import app.result2.ResultBase;
import app.scene.RechargePopupInfo;
import app.shop.PayChannelAdapter;
import app.ui.binding.RechargeBinding;
import kotlin.collections.MapsKt;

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
import com.cb.httpworker.response.profile.Balance;

import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ClickHandler extends Lambda implements Function1 {
    public final int type;
    public final RechargeFragment fragment;

    public ClickHandler(RechargeFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * invoke sends types 0 and 1 here; the switch separates the buy button (0) from the
     * first-charge image (any other type).
     */
    public final void handleClick(View view) {
        int type = this.type;
        RechargeFragment fragment = this.fragment;
        switch (type) {
        //点击购买
            case 0: {
                int defaultType = RechargeFragment.DEFAULT_TYPE;
                CoinProduct selectedProduct = fragment.getProductAdapter().selectedProduct;
                // A missing product, payment adapter, channel with pay info or attached activity
                // ends the click silently, with no message and no event.
                if (selectedProduct != null) {
                    PayChannelAdapter payAdapter = fragment.getPaymentAdapter();
                    if (payAdapter != null) {
                        PayChannelListModel selectedPayChannel = payAdapter.selectedPayChannel;
                        PayChannel payInfo = selectedPayChannel != null ? selectedPayChannel.getPay_info() : null;
                        if (payInfo != null) {
                            FragmentActivity activity = fragment.getActivity();
                            // Without an activity neither the dialog nor the recharge flow can
                            // start, so the click returns here.
                            if (activity != null) {
                                ViewHelper.showFragmentDialog(fragment.requireActivity());
                                String source = fragment.source;
                                RechargePopupInfo rechargePopupInfo = null;
                                // Maps the fragment's source string to the first RechargePopupInfo
                                // entry with an equal source; areEqual treats two nulls as equal,
                                // and no match falls back to PURSE.
                                Iterator<RechargePopupInfo> iterator = RechargePopupInfo.entries.iterator();
                                while (iterator.hasNext()) {
                                    RechargePopupInfo next = iterator.next();
                                    if (Intrinsics.areEqual(next.source, source)) {
                                        rechargePopupInfo = next;
                                        break;
                                    }
                                }
                                if (rechargePopupInfo == null) {
                                    rechargePopupInfo = RechargePopupInfo.PURSE;
                                }
                                // Analytics get the raw source string, not the resolved entry, so
                                // an unknown source is logged as it is while the flow uses PURSE.
                                String eventSource = fragment.source;
                                // The event records source, channel name, display price, coin
                                // total as text, product id and a fixed ui_type, all taken from
                                // the selections checked above.
                                EventTracker.trackEventWithParams("payment_initiate", MapsKt.mapOf(
                                        new Pair("source", eventSource),
                                        new Pair("method", payInfo.getPayName()),
                                        new Pair("price_usd", selectedProduct.getDisplayPrice()),
                                        new Pair("coin_amount", String.valueOf(selectedProduct.getAmount_sum())),
                                        new Pair("package_id", selectedProduct.getProductId()),
                                        new Pair("ui_type", "page")
                                ));
                                Lazy factory = RechargeViewModel.FACTORY$delegate;
                                RechargeViewModel.show$default(FragmentFactory.get(), activity, selectedProduct, payInfo, rechargePopupInfo, null, 48);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            //点击首充
            default: {
                // The first-charge image carries its product as the view tag, set when the
                // first-charge result is rendered; a missing tag or one of another type does
                // nothing.
                Object tag = view.getTag();
                if (tag != null && (tag instanceof FirstChargeProduct)) {
                    FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog();
                    Context context = fragment.getContext();
                    FirstChargeProduct firstChargeProduct = (FirstChargeProduct) tag;
                    String source = fragment.source;
                    // Same source lookup as the buy path, again with PURSE as the fallback.
                    RechargePopupInfo rechargePopupInfo = null;
                    Iterator<RechargePopupInfo> iterator = RechargePopupInfo.entries.iterator();
                    while (iterator.hasNext()) {
                        RechargePopupInfo next = iterator.next();
                        if (Intrinsics.areEqual(next.source, source)) {
                            rechargePopupInfo = next;
                            break;
                        }
                    }
                    if (rechargePopupInfo == null) {
                        rechargePopupInfo = RechargePopupInfo.PURSE;
                    }
                    FirstRechargeDialog.showWithProduct(firstRechargeDialog, context, firstChargeProduct, null, rechargePopupInfo, 20);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Casts the argument to what each type expects (View, LayoutState or Result) and returns Unit
     * on every path.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        RechargeFragment fragment = this.fragment;
        switch (type) {
            case 0:
            case 1:
                handleClick((View) obj);
                return unit;
            //显示数据
            case 2: {
                // Maps each layout state to a StateType; only these four plain states reach
                // setState at the end, while OtherLayoutState and unknown states return early
                // after updating views directly.
                LayoutState layoutState = (LayoutState) obj;
                int defaultType = RechargeFragment.DEFAULT_TYPE;
                StateType stateType;
                if (layoutState instanceof NormalLayoutState) {
                    stateType = StateType.NONE;
                } else if (layoutState instanceof LoadingState) {
                    stateType = StateType.LOADING;
                } else if (layoutState instanceof EmptyState) {
                    // Empty and network-error states clear the product list and end the refresh on
                    // refreshLayout before their state is shown.
                    fragment.getProductAdapter().clearItems();
                    ((RechargeBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                    stateType = StateType.EMPTY;
                } else if (layoutState instanceof NetErrorLayoutState) {
                    fragment.getProductAdapter().clearItems();
                    ((RechargeBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                    stateType = StateType.NET_ERR;
                } else if (layoutState instanceof OtherLayoutState) {
                    // OtherLayoutState wraps a ResultBase; only first-charge and coin-list results
                    // change views, and any other result leaves them as they are.
                    ResultBase resultBase = (ResultBase) ((OtherLayoutState) layoutState).state;
                    if (resultBase instanceof FirstChargeProductResult) {
                        FirstChargeProduct firstChargeProduct = ((FirstChargeProductResult) resultBase).product;
                        // A null product hides the first-charge image; otherwise the image is
                        // shown, tagged with the product for the click handler, and loaded with
                        // the small image.
                        if (firstChargeProduct == null) {
                            ViewHelper.hide(((RechargeBinding) fragment.getBinding()).firstChargeImage);
                            return unit;
                        } else {
                            ((RechargeBinding) fragment.getBinding()).firstChargeImage.setVisibility(0);
                            ((RechargeBinding) fragment.getBinding()).firstChargeImage.setTag(firstChargeProduct);
                            RechargeBinding viewBinding = (RechargeBinding) fragment.getBinding();
                            String smallImgV2 = firstChargeProduct.getSmallImgV2();
                            SdkUtils.loadInto(viewBinding.firstChargeImage, smallImgV2, Integer.valueOf(R.drawable.bg_charge_first), false, null, 12.0f, null, null, null, 988);
                            // bigImg is only preloaded into Glide's cache, not shown, and only
                            // while the fragment has a context and the URL is not null.
                            Context context = fragment.getContext();
                            if (context != null) {
                                String bigImg = firstChargeProduct.getBigImg();
                                if (bigImg != null) {
                                    ((AppRequestManager) com.bumptech.glide.Glide.with(context)).loadString(bigImg).preload();
                                }
                            }
                        }
                        return unit;
                    } else if (resultBase instanceof CoinProductList) {
                        ApiResponse response = ((CoinProductList) resultBase).response;
                        ProductModel productModel = (ProductModel) response.getData();
                        // The review flag decides both the channel choice and whether the channel
                        // views show; missing data counts as not in review.
                        boolean yes = productModel != null && productModel.is_review();
                        ProductModel productModel2 = (ProductModel) response.getData();
                        List<PayChannelListModel> pay_channel;
                        PayChannelListModel payChannelListModel;
                        // In review the first channel is selected outright, or null when the list
                        // is missing or empty.
                        if (yes) {
                            if (productModel2 == null) {
                                payChannelListModel = null;
                            } else {
                                pay_channel = productModel2.getPay_channel();
                                if (pay_channel == null) {
                                    payChannelListModel = null;
                                } else {
                                    payChannelListModel = (PayChannelListModel) CollectionsKt.firstOrNull(pay_channel);
                                }
                            }
                        } else {
                            // Outside review, with channels A (id 3) and B (id 7) and
                            // last_pay_method_id 7, B is chosen; with last id 9 nothing matches
                            // and A is used. A null last id matches the first channel that has no
                            // pay info.
                            payChannelListModel = null;
                            if (productModel2 != null) {
                                List<PayChannelListModel> payChannels = productModel2.getPay_channel();
                                if (payChannels != null) {
                                    // Prefer the channel used for the last payment
                                    Iterator<PayChannelListModel> iterator = payChannels.iterator();
                                    while (iterator.hasNext()) {
                                        PayChannelListModel channel = iterator.next();
                                        PayChannel channelInfo = channel.getPay_info();
                                        if (Intrinsics.areEqual(channelInfo != null ? channelInfo.getId() : null, productModel2.getLast_pay_method_id())) {
                                            payChannelListModel = channel;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Otherwise fall back to the first channel
                            if (payChannelListModel == null) {
                                // This fallback also covers a list that exists but has no channel
                                // matching the last payment method.
                                if (productModel2 == null) {
                                    payChannelListModel = null;
                                } else {
                                    pay_channel = productModel2.getPay_channel();
                                    if (pay_channel == null) {
                                        payChannelListModel = null;
                                    } else {
                                        payChannelListModel = (PayChannelListModel) CollectionsKt.firstOrNull(pay_channel);
                                    }
                                }
                            }
                        }

                        // In review all three channel views are hidden; otherwise they are made
                        // visible (0 is View.VISIBLE).
                        if (yes) {
                            ViewHelper.hide(((RechargeBinding) fragment.getBinding()).payChannelTitle);
                            ViewHelper.hide(((RechargeBinding) fragment.getBinding()).payChannelList);
                            ViewHelper.hide(((RechargeBinding) fragment.getBinding()).payChannelHint);
                        } else {
                            ((RechargeBinding) fragment.getBinding()).payChannelTitle.setVisibility(0);
                            ((RechargeBinding) fragment.getBinding()).payChannelList.setVisibility(0);
                            ((RechargeBinding) fragment.getBinding()).payChannelHint.setVisibility(0);
                        }
                        PayChannelAdapter payAdapter = fragment.getPaymentAdapter();
                        if (productModel2 != null) {
                            pay_channel = productModel2.getPay_channel();
                        } else {
                            pay_channel = null;
                        }
                        // The adapter gets the full channel list even in review, or null when data
                        // is missing; the chosen channel is then set as its selection.
                        payAdapter.setData(pay_channel);
                        PayChannelAdapter channelAdapter = fragment.getPaymentAdapter();
                        channelAdapter.selectedPayChannel = payChannelListModel;
                        // Redraws every row so the list reflects the new selection.
                        channelAdapter.notifyDataSetChanged();
                        // showPayChannels receives the same channel that was stored as the
                        // selection, so the two stay in step.
                        fragment.showPayChannels(payChannelListModel);
                        ((RechargeBinding) fragment.getBinding()).refreshLayout.finishRefresh();
                        return unit;
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
                RechargeBinding binding = (RechargeBinding) fragment.getBinding();
                // stateType is always assigned here, because every branch that would leave it
                // unset has already returned.
                binding.stateLayout.setState(stateType);
                return unit;
            }
            default: {
                // Any other type receives a Result; only a BalanceResult with a non-null balance
                // updates the balance text, so other results and a null balance keep the previous
                // text.
                Result result = (Result) obj;
                if (result instanceof BalanceResult) {
                    Balance balance = ((BalanceResult) result).balance;
                    if (balance != null) {
                        ((RechargeBinding) fragment.getBinding()).balanceText.setText(balance.getCoinBalance());
                    }
                }
                return unit;
            }
        }
    }
}
