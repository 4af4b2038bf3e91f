/*
 * Supplies deferred reads of CoinExchangeFragment's argument Bundle for use with Kotlin's lazy.
 * Each invoke reads the Bundle at call time. For kind 0 it returns the "source" value as a
 * RechargePopupInfo. For any other kind it returns the "streamerId" string. Null comes back when
 * no Bundle is attached, or when "source" holds some other type.
 */
package app.gift;

import android.os.Bundle;

import app.scene.RechargePopupInfo;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 从 Fragment 参数中读取值：kind 为 0 时读取 "source"，否则读取 "streamerId"
 */
public final class ArgumentProvider extends Lambda implements Function0 {

    public final CoinExchangeFragment fragment;
    public final int kind;

    public ArgumentProvider(CoinExchangeFragment fragment, int kind) {
        // Arity 0 makes this a no-argument Function0, which is the form LazyKt.lazy expects.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Bundle bundle = fragment.getArguments();
                Serializable serializable;
                if (bundle != null) {
                    serializable = bundle.getSerializable("source");
                } else {
                    serializable = null;
                }
                // A "source" entry of any other Serializable type is treated as absent rather than
                // causing a cast failure.
                return serializable instanceof RechargePopupInfo ? (RechargePopupInfo) serializable : null;
            default:
                Bundle bundle2 = fragment.getArguments();
                return bundle2 != null ? bundle2.getString("streamerId") : null;
        }
    }
}
