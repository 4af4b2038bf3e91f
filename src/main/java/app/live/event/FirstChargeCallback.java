/*
 * Receives the result of the first-charge payment dialog that FirstChargeFlow opens, and supplies
 * the root view of the live room fragment's binding. When payment does not succeed, the product
 * stays on screen as a banner: a model wrapping it joins the shared item list, and the fragment's
 * pager is rebuilt over that list.
 */
package app.live.event;

import android.view.View;

import com.cb.httpworker.bean.LiveRoomEventItemModel;
import com.cb.httpworker.response.product.FirstChargeProduct;

import databinding.LiveRoomFragment2Binding;
import common.PayCallback;

import java.util.List;

public final class FirstChargeCallback implements PayCallback {

    public final FirstChargeProduct product;
    public final List items;
    public final LiveRoomFragment2 fragment;

    public FirstChargeCallback(final List items, final FirstChargeProduct product,
                               final LiveRoomFragment2 fragment) {
        this.items = items;
        this.product = product;
        this.fragment = fragment;
    }


    @Override
    public final View getView() {
        return ((LiveRoomFragment2Binding) this.fragment.getBinding()).root;
    }

    @Override
    public final void onPayResult(final boolean success) {
        // Only a failed payment adds the banner; a successful one leaves the list and the pager
        // unchanged.
        if (!success) {
            final LiveRoomEventItemModel item = new LiveRoomEventItemModel(
                    null, null, null, 0,
                    0, null, null, 0,
                    null, this.product);
            this.items.add(item);
            final LiveRoomFragment2 fragment = this.fragment;
            final LiveRoomFragment2Binding binding = ((LiveRoomFragment2Binding) fragment.getBinding());
            // A new adapter is set instead of notifying the old one, so the pager and the
            // indicator count both follow the grown list.
            final RoomPagerAdapter adapter = new RoomPagerAdapter(this.items, fragment);
            binding.pager.setAdapter(adapter);
            final LiveRoomFragment2Binding binding2 = ((LiveRoomFragment2Binding) fragment.getBinding());
            final int size = this.items.size();
            binding2.indicator.setCount(size);
            fragment.setParentVisible(true);
            fragment.updateCountdown(this.items.size());
        }
    }
}
