/*
 * Serves IProductService through the route "/gift/Gift". It creates and shows the gift panel and
 * recharge fragments, and shows the first-charge dialog only when a product is given.
 * showProductDialog turns a JSON string into a PayChannel and a CoinProduct with Gson, and starts
 * the recharge view model's flow only when both are present. showProductDialog and
 * setProductCallback both get that view model from FragmentFactory.getRechargeViewModel.
 */
package com.sysaro.product;

import app.eldelin.RechargeViewModel;

import app.flow.GsonHolder;

import app.gift.FirstRechargeDialog;
import app.gift.GiftPanelFragment;
import app.gift.RechargeCallback;
import app.gift.RechargeFragment;

import common.PayCallback;
import gift.GiftDialogConfig;

import app.scene.RechargePopupInfo;

import app.live.pk.FragmentFactory;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.FirstChargeProduct;

import kotlin.Pair;

import org.json.JSONObject;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

@Route(path = "/gift/Gift")
public final class IProductServiceImpl implements IProductService {
    @Override
    public void init(Context context) {
    }

    @Override
    public GiftPanelFragment createProductView(Context context, GiftDialogConfig giftDialogConfig, Function1 giftSendFlow, Function1 panelFlow) {
        GiftPanelFragment giftPanelFragment = new GiftPanelFragment();
        // The config travels in the fragment arguments under "config"; the two callbacks are set
        // as fields before show is called.
        giftPanelFragment.setArguments(BundleKt.bundleOf(new Pair("config", giftDialogConfig)));
        giftPanelFragment.giftSendFlow = giftSendFlow;
        giftPanelFragment.panelFlow = panelFlow;
        giftPanelFragment.show(context, null);
        return giftPanelFragment;
    }

    @Override
    public RechargeFragment createChargeView(Context context, RechargePopupInfo rechargePopupInfo, String streamerId) {
        RechargeFragment fragment = new RechargeFragment();
        // The popup source and streamer id reach the fragment through the bundle passed to show,
        // under "source" and "streamerId".
        fragment.show(context, BundleKt.bundleOf(new Pair("source", rechargePopupInfo), new Pair("streamerId", streamerId)));
        return fragment;
    }

    @Override
    public void showFirstChargeDialog(Context context, FirstChargeProduct firstChargeProduct, PayCallback firstChargeCallback, RechargePopupInfo rechargePopupInfo) {
        // With a null product nothing is shown and the callback is never used.
        if (firstChargeProduct != null) {
            FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog();
            FirstRechargeDialog.showWithProduct(firstRechargeDialog, context, firstChargeProduct, firstChargeCallback, rechargePopupInfo, 16);
        }
    }

    @Override
    public void showFirstChargeTip(Activity activity, FirstChargeProduct firstChargeProduct) {
        // The tip is the same first-charge dialog, with no callback and BANNER as the source.
        showFirstChargeDialog(activity, firstChargeProduct, null, RechargePopupInfo.BANNER);
    }

    @Override
    public void showProductDialog(FragmentActivity fragmentHost, String json, String url) {
        try {
            Lazy factory = RechargeViewModel.FACTORY$delegate;
            RechargeViewModel rechargeViewModel = FragmentFactory.getRechargeViewModel();
            // Malformed JSON throws JSONException here, which the catch block rethrows unchanged.
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject gives null when the key is missing or not an object, so that part just
            // stays null.
            JSONObject payChannelJson = jsonObject.optJSONObject("payChannel");
            PayChannel payChannel;
            if (payChannelJson != null) {
                com.google.gson.Gson gson = GsonHolder.gson;
                String payChannelText = payChannelJson.toString();
                // Gson parses the object's JSON text back into the response type.
                payChannel = (PayChannel) GsonHolder.gson.fromJson(payChannelText, PayChannel.class);
            } else {
                payChannel = null;
            }
            JSONObject coinProductJson = jsonObject.optJSONObject("coinProduct");
            CoinProduct coinProduct;
            if (coinProductJson != null) {
                com.google.gson.Gson gson = GsonHolder.gson;
                String coinProductText = coinProductJson.toString();
                coinProduct = (CoinProduct) GsonHolder.gson.fromJson(coinProductText, CoinProduct.class);
            } else {
                coinProduct = null;
            }
            // If either part is missing or absent, the method returns without showing anything.
            if (coinProduct != null && payChannel != null) {
                RechargeViewModel.show$default(rechargeViewModel, fragmentHost, coinProduct, payChannel, RechargePopupInfo.WEB, "", 16);
                // The url is stored on the view model only after show$default has returned.
                rechargeViewModel.url = url;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setProductCallback(RechargeCallback rechargeCallback) {
        Lazy factory = RechargeViewModel.FACTORY$delegate;
        FragmentFactory.getRechargeViewModel().listener = rechargeCallback;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable, checked or not, propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
