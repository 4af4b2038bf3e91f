package com.cb.live.liveroomevent.impl;

import databinding.BlackFridayEventValueBinding;

import fragments.EventBannerFragment;
import app.live.event.LiveRoomFragment;

import U1.b_2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;

import bb.h_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.ILiveRoomEventService;

import model.BlackFridayEventConfig;
import model.BlackFridayEventValue;

@Route(path = "/liveroomevent/event")
public final class LiveRoomEventServiceImpl implements ILiveRoomEventService {

    @Override
    public final void init (Context context) {
    }

    @Override
    public final void addEventFragments (j0_2 fragmentManager, BlackFridayEventConfig blackFridayEventConfig) {

        a_2 transaction = new a_2(fragmentManager);
        Fragment favFragment = new LiveRoomFragment();
        favFragment.setArguments(b_2.d(
                new h_2("liveId", blackFridayEventConfig.liveId),
                new h_2("userId", blackFridayEventConfig.userId)
        ));
        // updateEventValue finds this fragment by this tag, so both places must keep the same
        // string.
        transaction.g(blackFridayEventConfig.valueContainerId, favFragment, "BlackFridayEventValueFragment");

        Fragment banner = new EventBannerFragment();
        banner.setArguments(b_2.d(
                new h_2("liveId", blackFridayEventConfig.liveId),
                new h_2("userId", blackFridayEventConfig.userId),
                new h_2("config", blackFridayEventConfig)
        ));
        transaction.g(blackFridayEventConfig.bannerContainerId, banner, "LiveRoomEventBannerFragment");
        // Both fragment adds go through this single transaction.
        transaction.l(true,true);
    }

    @Override
    public final void updateEventValue(j0_2 fragmentManager, BlackFridayEventValue blackFridayEventValue) {

        Fragment tag = fragmentManager.D("BlackFridayEventValueFragment");
        // If no fragment has this tag, or it is another type, the update is dropped.
        if (tag instanceof LiveRoomFragment) {
            LiveRoomFragment fragment = (LiveRoomFragment) tag;
            // The binding is only touched once the fragment is added.
            if (fragment.isAdded()) {

                BlackFridayEventValueBinding binding = (BlackFridayEventValueBinding) fragment.getBinding();
                // Counts of 100 or more show "99+", while 99 shows "99".
                String i = blackFridayEventValue.count >= 100 ? "99+" : String.valueOf(blackFridayEventValue.count);
                binding.valueText.setText(i);
            }
        }
    }
}
