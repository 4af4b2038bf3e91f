/*
 * Shows one event banner image and wires what a tap on it does. initViews reads the event item
 * from eventItemLazy, loads its cover into the binding's image, and attaches a throttled click
 * listener. A tap follows the item's redirect if it has one; otherwise, if the item has a
 * first-recharge product, the tap goes to a dispatcher together with the live id taken from a
 * hosting LiveRoomFragment2. loadData is empty, so all the work depends on initViews running after
 * createBinding has made the single-view binding.
 */
package app.live.event;

import databinding.FirstChargeBannerBinding;
import app.action.ActionDispatcher;
import app.events.SdkUtils;
import app.glide.ImageTransform;
import app.startup.StartupTask;
import app.ui.base.BindingFragment;
import com.cb.httpworker.bean.LiveRoomEventItemModel;
import com.cb.httpworker.response.list.BannerRedirect;
import com.cb.httpworker.response.product.FirstChargeProduct;
import model.BlackFridayEventConfig;
import live.room.ui.ViewHelper;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

public final class FirstChargeBannerFragment extends BindingFragment<FirstChargeBannerBinding> {
    /**
     * Supplies the event item this banner shows; when it yields null, initViews loads no image and
     * sets no listener.
     */
    public final Lazy eventItemLazy;
    public final Lazy emptyModelLazy;

    public FirstChargeBannerFragment() {
        StartupTask temp = new StartupTask(this, 12);
        this.eventItemLazy = LazyKt.lazy(temp);
        MainServiceProvider temp2 = MainServiceProvider.serviceProviderAlt;
        this.emptyModelLazy = LazyKt.lazy(temp2);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews() {
        LiveRoomEventItemModel item = (LiveRoomEventItemModel)this.eventItemLazy.getValue();
        if (item != null) {
            FirstChargeBannerBinding binding = (FirstChargeBannerBinding)this.getBinding();
            // The activity cover wins, and the product's V2 icon is used only when that cover is
            // null; with neither, the image load gets a null source. Example: an item with a null
            // cover and a product icon shows the icon.
            String cover = item.getActivityCover();
            if (cover == null) {
                FirstChargeProduct product = item.getFirstRechargeProduct();
                if (product != null) {
                    cover = product.getIconImgV2();
                } else {
                    cover = null;
                }
            }

            ImageTransform transform = ImageTransform.DEFAULT;
            // The image loads before any click wiring, so an item with neither a redirect nor a
            // product still shows its cover but gets no tap handler.
            SdkUtils.loadInto(binding.image, cover, null, false, transform, 0.0f, null, null, null, 1006);
            BannerRedirect redirect = item.getRedirect();
            FirstChargeProduct product = item.getFirstRechargeProduct();
            View root;
            // A redirect takes precedence, so when an item has both a redirect and a product, the
            // product branch is never reached.
            if (redirect != null) {
                FirstChargeBannerBinding redirectBinding = (FirstChargeBannerBinding)this.getBinding();
                root = redirectBinding.root;
                UiActionHandler redirectClick = new UiActionHandler(3, this, redirect);
                ViewHelper.setThrottledClickListener(root, redirectClick);
            } else if (product != null) {
                // The room id is kept in a mutable holder that is handed to the dispatcher. It
                // stays an empty string unless the parent is a LiveRoomFragment2 whose lazy state
                // is non-null and has a non-null liveId.
                Ref.ObjectRef roomId = new Ref.ObjectRef();
                String resolvedRoomId = "";
                roomId.element = "";
                Fragment parent = this.getParentFragment();
                if (parent instanceof LiveRoomFragment2) {
                    BlackFridayEventConfig state = (BlackFridayEventConfig)((LiveRoomFragment2)parent).parentViewModelLazy.getValue();
                    if (state != null) {
                        String stateRoomId = state.liveId;
                        if (stateRoomId != null) {
                            resolvedRoomId = stateRoomId;
                        }
                    }

                    roomId.element = resolvedRoomId;
                }

                FirstChargeBannerBinding productBinding = (FirstChargeBannerBinding)this.getBinding();
                root = productBinding.root;
                ActionDispatcher productClick = new ActionDispatcher(this, product, roomId, 3);
                ViewHelper.setThrottledClickListener(root, productClick);
            }
        }

    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The inflated root must itself be an ImageView, and it is passed twice because it is both
        // the binding's root and its image; any other root type fails the cast.
        View rootView = inflater.inflate(2131558594, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView image = (ImageView) rootView;
        FirstChargeBannerBinding binding = new FirstChargeBannerBinding(image, image);
        return binding;
    }
}
