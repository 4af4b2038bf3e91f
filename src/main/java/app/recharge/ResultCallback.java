/*
 * Selection listener for the recharge screen's two lists: kind 0 stores a tapped payment channel
 * as the payment adapter's selection, and any other kind stores a tapped coin product as the
 * product adapter's selection. Each then redraws its list and updates the fragment's matching
 * panel; these are the selections a buy click reads.
 */
package app.recharge;

import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;

import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.PayChannelListModel;

import ui.listener.ValueListener;

public final class ResultCallback implements ValueListener {
    public final int kind;
    public final RechargeFragment fragment;

    public ResultCallback(RechargeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int position, Object value) {
        // position is ignored; the value itself becomes the selection, so a null value clears it.
        int kind = this.kind;
        RechargeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PayChannelListModel data = (PayChannelListModel) value;
                int defaultType = RechargeFragment.DEFAULT_TYPE;
                PayChannelAdapter payAdapter = fragment.getPaymentAdapter();
                payAdapter.selectedPayChannel = data;
                payAdapter.notifyDataSetChanged();
                fragment.showPayChannels(data);
                return;
            }
            default: {
                CoinProduct product = (CoinProduct) value;
                int defaultType = RechargeFragment.DEFAULT_TYPE;
                CoinProductAdapter productAdapter = fragment.getProductAdapter();
                productAdapter.selectedProduct = product;
                productAdapter.notifyDataSetChanged();
                fragment.showPurchaseSummary(product);
                return;
            }
        }
    }
}
