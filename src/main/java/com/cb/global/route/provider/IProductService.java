/*
 * Payment module contract behind IProvider. It covers a titled product dialog, factories for the
 * gift panel and recharge fragments, the first-charge dialog and tip, and registration of a
 * recharge callback. Callers supply the context or activity each call needs.
 */
package com.cb.global.route.provider;

import app.gift.GiftPanelFragment;
import app.gift.RechargeCallback;
import app.gift.RechargeFragment;
import app.scene.RechargePopupInfo;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cb.httpworker.response.product.FirstChargeProduct;

import common.PayCallback;
import gift.GiftDialogConfig;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;

/**
 * ￥ 支付模块接口
 */
public interface IProductService extends IProvider {

    void showProductDialog(FragmentActivity host, String title, String msg);
    /**
     * 礼物面板
     */
    GiftPanelFragment createProductView(Context context, GiftDialogConfig config , Function1 clickError, Function1 viewBlock);

    /**
     * Builds a RechargeFragment from popup info and an enterFrom string, unlike createProductView,
     * which takes a dialog config and two callbacks.
     */
    RechargeFragment createChargeView(Context context, RechargePopupInfo info, String enterFrom);

    /**
     * 首充礼包弹窗
     */
    void showFirstChargeDialog(Context context, FirstChargeProduct product, PayCallback callback, RechargePopupInfo info);

    /**
     * 首充礼包条
     */
    void showFirstChargeTip(Activity activity, FirstChargeProduct product);

    /**
     *
     * 支付回调
     */
    void setProductCallback(RechargeCallback callback);

}
