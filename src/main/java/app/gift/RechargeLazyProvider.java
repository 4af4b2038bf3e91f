package app.gift;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.live.viewmodel2.FirstChargeViewModel;
import app.scene.RechargePopupInfo;
import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializers of RechargeFragment's lazy values, chosen by kind: 0 the coin product adapter, 1
 * the popup source from the "source" argument (null when absent), 2 the pay channel adapter and 3
 * the fragment's FirstChargeViewModel. Each runs on first use, when the fragment is attached.
 */
public final class RechargeLazyProvider extends Lambda implements Function0 {
    public final RechargeFragment fragment;
    public final int kind;

    public RechargeLazyProvider(RechargeFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CoinProductAdapter(this.fragment.requireContext());
            case 1: {
                Bundle arguments = this.fragment.getArguments();
                Serializable source = arguments != null ? arguments.getSerializable("source") : null;
                return source instanceof RechargePopupInfo ? (RechargePopupInfo) source : null;
            }
            case 2:
                return new PayChannelAdapter(this.fragment.requireContext());
            default:
                return new ViewModelProvider(this.fragment).get(FirstChargeViewModel.class);
        }
    }
}
