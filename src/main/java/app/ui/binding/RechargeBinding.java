package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.global.StateLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The recharge page (app.recharge.RechargeFragment): the first-recharge offer image, the coin
 * balance, the coin packages in a pull-to-refresh state layout, the pay channels with their title
 * and hint (hidden in review mode) and the purchase button.
 */
public final class RechargeBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView firstChargeImage;
    @NonNull public final PositiveGradientButton purchaseButton;
    @NonNull public final RecyclerView payChannelList;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView productList;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final CBTextView payChannelTitle;
    @NonNull public final CBTextView payChannelHint;
    @NonNull public final TextView balanceText;

    public RechargeBinding(@NonNull LinearLayout root, @NonNull ImageView firstChargeImage,
            @NonNull PositiveGradientButton purchaseButton, @NonNull RecyclerView payChannelList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView productList,
            @NonNull StateLayout stateLayout, @NonNull CBTextView payChannelTitle, @NonNull CBTextView payChannelHint,
            @NonNull TextView balanceText) {
        this.root = root;
        this.firstChargeImage = firstChargeImage;
        this.purchaseButton = purchaseButton;
        this.payChannelList = payChannelList;
        this.refreshLayout = refreshLayout;
        this.productList = productList;
        this.stateLayout = stateLayout;
        this.payChannelTitle = payChannelTitle;
        this.payChannelHint = payChannelHint;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
