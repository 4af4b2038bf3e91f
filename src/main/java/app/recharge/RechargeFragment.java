/*
 * Runs the coin recharge page. It lists coin products and payment channels, keeps one product
 * selected, labels the purchase button with that product's price and reports page, package and
 * payment-method events to EventTracker. initViews reads the launch source from the activity
 * intent, then wires refresh, adapters, click handlers and two view-model observers. It also
 * registers a listener on the FragmentFactory singleton, which onDestroy clears. Data is requested
 * from FirstChargeViewModel with a LoadingEvent, both in loadData and whenever a
 * FirstRechargeSuccessMessage arrives over EventBus. showPayChannels turns a loaded model into
 * list contents and a selection, and the source string is attached to every tracked event.
 */
package app.recharge;

import androidx.viewbinding.ViewBindings;
import app.analytics.EventTracker;
import app.eldelin.RechargeViewModel;
import app.gift.RechargeCallback;
import app.live.viewmodel2.ActionViewModel;
import app.live.viewmodel2.FirstChargeViewModel;
import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;
import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.ui.binding.RechargeBinding;

import app.live.pk.FragmentFactory;
import androidx.viewbinding.ViewBinding;
import callback.PermissionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import util.DimensionUtils;
import org.greenrobot.eventbus.Subscribe;
import live.room.ui.ViewHelper;
import live.room.ui.ViewModelExtrasProvider;
import refresh.RefreshCallback;
import kotlin.reflect.KClass;

import com.app.global.AppGlobal;
import com.app.global.LoadingEvent;
import com.app.global.StateLayout;
import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.PayChannelListModel;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;

public final class RechargeFragment extends ViewModelFragment<RechargeBinding, FirstChargeViewModel> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created on first use by AdapterFactory kind 1 and attached to the payment channel list.
     */
    public final Lazy paymentAdapter$delegate;
    /**
     * Created on first use by AdapterFactory kind 0. The same adapter backs the product list and
     * holds the selected product.
     */
    public final Lazy productAdapter$delegate;
    /**
     * androidx ViewModelLazy fetches or creates the ActionViewModel on first getValue and caches
     * it for later calls.
     */
    public final ViewModelLazy viewModel2$delegate;
    /**
     * Launch source taken from the activity intent. It is empty until initViews runs and stays
     * empty when the intent carries none.
     */
    public String source;

    public RechargeFragment() {
        AdapterFactory productProvider = new AdapterFactory(this, 0);
        productAdapter$delegate = LazyKt.lazy(productProvider);
        AdapterFactory paymentProvider = new AdapterFactory(this, 1);
        paymentAdapter$delegate = LazyKt.lazy(paymentProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActionViewModel.class);
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(this, 4);
        ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(this, 14);
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(this, 5);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, then
        // extras producer.
        viewModel2$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        source = "";
    }

    public final CoinProductAdapter getProductAdapter() {
        return (CoinProductAdapter) this.productAdapter$delegate.getValue();
    }

    public final PayChannelAdapter getPaymentAdapter() {
        return (PayChannelAdapter) this.paymentAdapter$delegate.getValue();
    }

    public final void showPayChannels(PayChannelListModel payChannels) {
        List<CoinProduct> productList;
        // A null model passes null to setData for the product list.
        getProductAdapter().setData(payChannels != null ? payChannels.getProduct_list() : null);
        CoinProduct coinProductFirstOrNull = null;
        // Prefer the product that was paid for last, else fall back to the first one
        CoinProduct coinProduct = null;
        // First pass looks for the product whose id equals last_pay_product_id.
        // Intrinsics.areEqual treats two nulls as equal and a null as differing from any id.
        if (payChannels != null && (productList = payChannels.getProduct_list()) != null) {
            for (CoinProduct candidate : productList) {
                if (Intrinsics.areEqual(candidate.getProductId(), payChannels.getLast_pay_product_id())) {
                    coinProduct = candidate;
                    break;
                }
            }
        }
        // With no match the first product is chosen, or null for an empty or missing list. For
        // products A, B and C, a last id of B selects B, and a last id of Z selects A.
        if (coinProduct == null && payChannels != null && (productList = payChannels.getProduct_list()) != null) {
            coinProductFirstOrNull = (CoinProduct) CollectionsKt.firstOrNull(productList);
        } else {
            coinProductFirstOrNull = coinProduct;
        }
        CoinProductAdapter productAdapter = getProductAdapter();
        // The selection is stored on the adapter and the whole list is redrawn, so the highlight
        // follows it.
        productAdapter.selectedProduct = coinProductFirstOrNull;
        productAdapter.notifyDataSetChanged();
        // With nothing selected, the purchase button keeps its previous text and no package click
        // event is sent.
        if (coinProductFirstOrNull != null) {
            showPurchaseSummary(coinProductFirstOrNull);
        }
        String currentSource = this.source;
        PayChannel payInfo;
        String payName;
        // A missing model, pay info or pay name is tracked as an empty method name.
        if (payChannels == null || (payInfo = payChannels.getPay_info()) == null || (payName = payInfo.getPayName()) == null) {
            payName = "";
        }
        // The method-select event is sent on every call, even when there are no products.
        Pair[] pair2Arr = {new Pair("source", currentSource), new Pair("method", payName), new Pair("ui_type", "page")};
        EventTracker.trackEventWithParams("payment_method_select", MapsKt.mapOf(pair2Arr));
    }

    /**
     * Sets the purchase button to two lines, a bold localized purchase label and the product's
     * display price, and then records a recharge_package_click event for that product.
     */
    public final void showPurchaseSummary(CoinProduct item) {
        SpannableString spannableString = new SpannableString(ViewHelper.resolveI18nString("purchase", "purchase"));
        ViewHelper.setTypefaceSpan(spannableString, Typeface.DEFAULT_BOLD, 0, spannableString.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
        // The line break keeps the label and the price on separate lines inside the button.
        spannableStringBuilder.append("\r\n");
        SpannableString spannableString2 = new SpannableString(item.getDisplayPrice());
        int length = spannableString2.length();
        // AbsoluteSizeSpan is given pixels here, so 12dp is converted with the application's
        // display metrics. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, covering exactly the price
        // text.
        spannableString2.setSpan(new AbsoluteSizeSpan(DimensionUtils.dpToPx(12, AppGlobal.getApplication())), 0, length, 33);
        spannableStringBuilder.append(spannableString2);
        ((RechargeBinding) getBinding()).purchaseButton.setText(spannableStringBuilder);
        // coin_amount is sent as text through String.valueOf, and price_usd carries the display
        // price string unchanged.
        Pair[] pair2Arr = {new Pair("source", this.source), new Pair("price_usd", item.getDisplayPrice()), new Pair("coin_amount", String.valueOf(item.getAmount_sum())), new Pair("package_id", item.getProductId()), new Pair("ui_type", "page")};
        EventTracker.trackEventWithParams("recharge_package_click", MapsKt.mapOf(pair2Arr));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Lazy holder = RechargeViewModel.FACTORY$delegate;
        // Clearing the listener keeps the singleton from holding a reference to this destroyed
        // fragment.
        FragmentFactory.get().listener = null;
    }

    /**
     * EventBus subscriber. A first-recharge success reloads the page with the same null
     * LoadingEvent that loadData sends.
     */
    @Subscribe
    public final void onEvent(FirstRechargeSuccessMessage message) {
        ((FirstChargeViewModel) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }

    @Override
    public final void initViews() {
        Intent intent;
        String stringExtra;
        Activity activity = getActivity();
        // A missing activity, intent or extra all fall back to an empty source.
        if (activity == null || (intent = activity.getIntent()) == null || (stringExtra = intent.getStringExtra("source")) == null) {
            stringExtra = "";
        }
        this.source = stringExtra;
        Pair[] pair2Arr = {new Pair("source", stringExtra), new Pair("ui_type", "page")};
        // The page-view event is sent once the source is known, so it carries the same source as
        // later events.
        EventTracker.trackEventWithParams("recharge_page_view", MapsKt.mapOf(pair2Arr));
        ((RechargeBinding) getBinding()).refreshLayout.setOnRefreshListener(new PermissionCallback(this, 22));
        ((RechargeBinding) getBinding()).stateLayout.setOnClickRefresh(new RefreshCallback(this, 17));
        ((RechargeBinding) getBinding()).payChannelList.setAdapter(getPaymentAdapter());
        // Both adapters come from the lazy delegates, so the adapters attached and given listeners
        // here are the same ones showPayChannels fills.
        getPaymentAdapter().clickListener = new ResultCallback(this, 0);
        ((RechargeBinding) getBinding()).productList.setAdapter(getProductAdapter());
        getProductAdapter().clickListener = new ResultCallback(this, 1);
        // Purchase and first-charge image clicks go to ClickHandler kinds 0 and 1, and kinds 2 and
        // 3 observe the two view models.
        ViewHelper.setThrottledClickListener(((RechargeBinding) getBinding()).purchaseButton, new ClickHandler(this, 0));
        ViewHelper.setThrottledClickListener(((RechargeBinding) getBinding()).firstChargeImage, new ClickHandler(this, 1));
        ((ObserverRegistry) getViewModel()).observe(this, new ClickHandler(this, 2));
        ((ActionViewModel) this.viewModel2$delegate.getValue()).observe(this, new ClickHandler(this, 3));
        Lazy holder = RechargeViewModel.FACTORY$delegate;
        // Paired with the null assignment in onDestroy, since the singleton is reached through
        // FragmentFactory.get rather than owned by this fragment.
        FragmentFactory.get().listener = new RechargeCallback(this, 3);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates the layout without attaching it to group, then looks up each required child in
        // a fixed order. id always holds the child being checked, so the first one missing is the
        // one named in the exception.
        View view = inflater.inflate(2131558572, group, false);
        int id = 2131362414;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, 2131362414);
        if (closeView != null) {
            id = 2131362628;
            PositiveGradientButton purchaseButton = (PositiveGradientButton) ViewBindings.findChildViewById(view, 2131362628);
            if (purchaseButton != null) {
                id = 2131362741;
                RecyclerView paymentList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362741);
                if (paymentList != null) {
                    id = 2131362810;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362810);
                    if (refreshLayout != null) {
                        id = 2131362864;
                        RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362864);
                        if (productList != null) {
                            id = 2131362901;
                            // This child and the TextView checked further down must exist, but
                            // neither is kept in the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362901) != null) {
                                id = 2131363015;
                                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363015);
                                if (stateLayout != null) {
                                    id = 2131363112;
                                    CBTextView cbTextView = (CBTextView) ViewBindings.findChildViewById(view, 2131363112);
                                    if (cbTextView != null) {
                                        id = 2131363114;
                                        CBTextView cbTextView2 = (CBTextView) ViewBindings.findChildViewById(view, 2131363114);
                                        if (cbTextView2 != null) {
                                            id = 2131363116;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363116) != null) {
                                                id = 2131363185;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363185);
                                                if (textView != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // root view must be one.
                                                    return new RechargeBinding((LinearLayout) view, closeView, purchaseButton, paymentList, refreshLayout,
                                                            productList, stateLayout, cbTextView, cbTextView2, textView);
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
        // Reached only when one of the lookups above returned null. getResourceName turns that id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests data with a LoadingEvent carrying null, while the date screens pass a range.
     */
    @Override
    public final void loadData() {
        ((FirstChargeViewModel) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }
}
