/*
 * Zero-argument Kotlin function that builds one of the recharge screen's adapters: type 0 gives a
 * coin product adapter, and any other type gives a payment channel adapter.
 */
package app.recharge;

import androidx.fragment.app.Fragment;

import app.shop.CoinProductAdapter;
import app.shop.PayChannelAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public final int type;
    public final RechargeFragment fragment;

    public AdapterFactory(RechargeFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws if the fragment is not attached, so invoke must run after
                // attachment.
                return new CoinProductAdapter(fragment.requireContext());
            default:
                return new PayChannelAdapter(fragment.requireContext());
        }
    }
}
