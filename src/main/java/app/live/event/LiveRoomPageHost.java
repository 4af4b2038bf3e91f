/*
 * Implements PayCallback on behalf of a FirstChargeBannerFragment. getView returns the hosting
 * LiveRoomFragment2's root when that fragment is the parent, otherwise the banner's own root. A
 * true pay result asks that parent to re-filter its pager list.
 */
package app.live.event;

import databinding.FirstChargeBannerBinding;
import databinding.LiveRoomFragment2Binding;
import common.PayCallback;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class LiveRoomPageHost implements PayCallback {
    public final FirstChargeBannerFragment fragment;

    public LiveRoomPageHost(FirstChargeBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView() {
        FirstChargeBannerFragment receiver = this.fragment;
        Fragment parent = receiver.getParentFragment();
        if (parent instanceof LiveRoomFragment2) {
            return ((LiveRoomFragment2Binding)((LiveRoomFragment2)parent).getBinding()).root;
        } else {
            return ((FirstChargeBannerBinding)receiver.getBinding()).root;
        }
    }

    @Override
    public final void onPayResult(boolean visible) {
        if (visible) {
            FirstChargeBannerFragment receiver = this.fragment;
            Fragment parent = receiver.getParentFragment();
            if (parent instanceof LiveRoomFragment2) {
                ((LiveRoomFragment2)parent).refreshList();
            }
        }
    }
}
