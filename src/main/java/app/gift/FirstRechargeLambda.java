/*
 * Zero-argument callbacks for FirstRechargeDialog, chosen by mode: 0 handles the purchase click, 1
 * creates the pay fragment for payViewModelLazy and stores it on the dialog, and any other value
 * reads the streamerId argument. When the product has exactly one pay channel, mode 0 opens the
 * shared RechargeViewModel for that channel, unless it is a non-web channel and Play services
 * report a non-zero status. Every other case falls back to FirstRechargeDialog.startPurchase, and
 * each Play-services-checked path logs first_charge_google_invoke.
 */
package app.gift;

import session.UserSession;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventTracker;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.pay.PayManager;
import app.eldelin.RechargeViewModel;
import app.live.pk.FragmentFactory;

import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.response.product.PayChannelListModel;

import java.util.List;

import live.room.ui.ViewHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstRechargeLambda extends Lambda implements Function0 {
    public final int mode;
    public final FirstRechargeDialog owner;

    public FirstRechargeLambda(FirstRechargeDialog firstRechargeDialog, int i) {
        super(0);
        this.mode = i;
        this.owner = firstRechargeDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                FirstChargeProduct firstChargeProduct = owner.firstChargeProduct;
                CoinProduct product = firstChargeProduct != null ? firstChargeProduct.getProduct() : null;
                // Clicks are ignored during the dismiss animation or when there is no coin
                // product.
                if (!this.owner.animating && product != null) {
                    List<PayChannelListModel> payChannels;
                    PayChannel payChannel;
                    FirstChargeProduct firstChargeProduct2 = this.owner.firstChargeProduct;
                    // Only a list with exactly one entry whose pay info is present takes the
                    // direct path; zero, two or more channels go to startPurchase.
                    if (firstChargeProduct2 != null && (payChannels = firstChargeProduct2.getPayChannel()) != null
                            && payChannels.size() == 1 && (payChannel = payChannels.get(0).getPay_info()) != null) {
                        // Web channels skip the Play services check and go straight to the direct
                        // path below.
                        if (!payChannel.isWebPay()) {
                            FragmentFactory.get();
                            Context requireContext = this.owner.requireContext();
                            PayManager billing = PayManager.instance;
                            GoogleApiAvailability playServices = GoogleApiAvailability.getInstance();
                            int requiredVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                            // A non-zero status falls back to the regular purchase dialog
                            if (playServices.isGooglePlayServicesAvailable(requireContext, requiredVersion) != 0) {
                                Long userId = UserSession.getInstance().getUserId();
                                Pair userIdPair = new Pair("user_id", userId);
                                String country = UserSession.getInstance().getCountry();
                                Pair countryPair = new Pair("country_code", country);
                                Pair resultPair = new Pair("result", "fail");
                                FragmentFactory.get();
                                Context requireContext2 = this.owner.requireContext();
                                PayManager billing2 = PayManager.instance;
                                // The status is queried again so the same code can be logged as
                                // fallback_reason_code.
                                Integer reasonCode = playServices.isGooglePlayServicesAvailable(requireContext2, requiredVersion);
                                EventTracker.trackEventWithParams("first_charge_google_invoke",
                                        MapsKt.mapOf(userIdPair, countryPair, resultPair, new Pair("fallback_reason_code", reasonCode)));
                                FirstRechargeDialog.startPurchase(this.owner);
                                return Unit.INSTANCE;
                            }
                        }
                        Long userId = UserSession.getInstance().getUserId();
                        Pair userIdPair = new Pair("user_id", userId);
                        String country = UserSession.getInstance().getCountry();
                        EventTracker.trackEventWithParams("first_charge_google_invoke",
                                MapsKt.mapOf(userIdPair, new Pair("country_code", country), new Pair("result", "success")));
                        // Binds a callback to this dialog on the shared instance;
                        // FirstRechargeDialog.onDestroy clears it again.
                        FragmentFactory.get().listener = new RechargeCallback(this.owner, 1);
                        ViewHelper.showFragmentDialog(this.owner.requireActivity());
                        RechargeViewModel rechargeViewModel = FragmentFactory.get();
                        FragmentActivity activity = this.owner.requireActivity();
                        String streamerId = (String) this.owner.streamerIdLazy.getValue();
                        RechargeViewModel.show$default(rechargeViewModel, activity, product, payChannel, this.owner.source, streamerId, 16);
                        // The first-purchase flag is set on the shared instance only after show
                        // has been called.
                        FragmentFactory.get().isFirstPurchase = true;
                    } else {
                        FirstRechargeDialog.startPurchase(this.owner);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The assignment also yields the new fragment, so the lazy value and payViewModel
                // are the same object.
                return this.owner.payViewModel = new CoinExchangeFragment();
            default: {
                BaseBundle arguments = this.owner.getArguments();
                // Null when the dialog has no arguments or no streamerId entry.
                return arguments != null ? arguments.getString("streamerId") : null;
            }
        }
    }
}
