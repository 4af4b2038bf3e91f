/*
 * Runs one of two callbacks, chosen by kind. Kind 0 handles a first-charge product response for
 * the live room fragment. With the boolean set, it records when the dialog was shown and opens the
 * payment dialog through the routed product service; otherwise it appends the product to the event
 * list as a pager banner. Any other kind stores a coroutine context element into an array slot and
 * advances a shared index.
 */
package app.live.event;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import app.scene.RechargePopupInfo;
import app.store.GuideStore;
import app.store.UserInfoStore;
import databinding.LiveRoomFragment2Binding;
import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.bean.LiveRoomEventItemModel;
import model.BlackFridayEventConfig;
import kotlin.coroutines.CoroutineContext;
import storage.KeyValueStore;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirstChargeFlow extends Lambda implements Function2 {
    public final Object context;
    public final Object items;
    public final int kind;


    /**
     * ctx and items are typed by kind: for 0 they are the fragment and the mutable event list,
     * otherwise a CoroutineContext array and an IntRef index.
     */
    public FirstChargeFlow(final int kind, final Object ctx, final Serializable items) {
        super(2);
        this.kind = kind;
        this.context = ctx;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final ApiResponse response = (ApiResponse) first;
                final boolean boo = (Boolean) second;
                final FirstChargeProduct product = (FirstChargeProduct) response.getData();
                // A response without data does nothing.
                if (product != null) {
                    final LiveRoomFragment2 fragment = (LiveRoomFragment2) this.context;
                    // A fragment with no context is not attached to a host, so the result is
                    // dropped without touching its views.
                    if (fragment.getContext() == null) {
                        return unit;
                    }
                    if (boo) {
                        final Lazy guideProvider = GuideStore.provider;
                        final GuideStore guideStore = (GuideStore) GuideStore.provider.getValue();
                        final Lazy userInfoProvider = UserInfoStore.provider;
                        final String userId = UserSession.getInstance().getUserIdString();
                        final KeyValueStore prefs = guideStore.prefs;
                        // The show time is stored per user under this key in the guide store, so
                        // each signed-in user keeps a separate record.
                        final String key = "v2_show_first_dialog_time_".concat(userId);
                        long now = System.currentTimeMillis();
                        prefs.putLong(now, key);
                        ARouter.getInstance();
                        final IProductService service = (IProductService) ARouter.getInstance().navigation(IProductService.class);
                        // If the product service cannot be routed, no dialog is shown and the list
                        // stays unchanged.
                        if (service != null) {
                            final Context context = fragment.requireContext();
                            // The callback shares this same list, so a failed payment later
                            // appends the banner to it.
                            final FirstChargeCallback callback = new FirstChargeCallback(
                                    (List) this.items, product, fragment);
                            final RechargePopupInfo source = RechargePopupInfo.LIVE_FIRST_PAY;
                            final BlackFridayEventConfig config = (BlackFridayEventConfig) fragment.parentViewModelLazy.getValue();
                            service.showFirstChargeDialog(context, product, callback, source);
                        }
                    } else {
                        final List list = (List) this.items;
                        // This follows the same steps as a failed payment in FirstChargeCallback:
                        // append the model, set a new pager adapter, set the indicator count, show
                        // the parent and pass the new size to updateCountdown.
                        list.add(new LiveRoomEventItemModel(
                                null, null, null, 0, 0, null,
                                null, 0, null,
                                product));
                        final LiveRoomFragment2Binding binding = ((LiveRoomFragment2Binding) fragment.getBinding());
                        final RoomPagerAdapter adapter = new RoomPagerAdapter(list, fragment);
                        binding.pager.setAdapter(adapter);
                        final LiveRoomFragment2Binding binding2 = ((LiveRoomFragment2Binding) fragment.getBinding());
                        final int size = list.size();
                        binding2.indicator.setCount(size);
                        fragment.setParentVisible(true);
                        fragment.updateCountdown(list.size());
                    }
                }
                return unit;
            }
            default: {
                // Each call writes at the current IntRef value and then increments it, so
                // successive calls fill consecutive slots; the array must be large enough, or the
                // write throws.
                final CoroutineContext.Element element = (CoroutineContext.Element) second;
                ((CoroutineContext[]) this.context)[((Ref.IntRef) this.items).element++] = element;
                return unit;
            }
        }
    }
}
