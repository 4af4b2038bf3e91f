/*
 * Live room event service that ARouter finds by its route path. It places two event fragments into
 * containers named by the config, and later updates the number one of them shows.
 * addEventFragments must run first. Until its transaction has run, findFragmentByTag in
 * updateEventValue finds nothing and the update does nothing.
 */
package com.cb.live.liveroomevent.impl;

import app.ui.binding2.LinearImageTextBinding;

import app.live.event.LiveRoomFragment2;
import app.live.event.LiveRoomFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.ILiveRoomEventService;

import model.BlackFridayEventConfig;
import model.BlackFridayEventValue;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Pair;

@Route(path = "/liveroomevent/event")
public final class LiveRoomEventServiceImpl implements ILiveRoomEventService {

    @Override
    public final void init (Context context) {
    }

    @Override
    public final void addEventFragments (FragmentManager fragmentManager, BlackFridayEventConfig blackFridayEventConfig) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment favFragment = new LiveRoomFragment();
        favFragment.setArguments(BundleKt.bundleOf(
                new Pair("liveId", blackFridayEventConfig.liveId),
                new Pair("userId", blackFridayEventConfig.userId)
        ));
        // This tag is the one updateEventValue looks up, so the two strings must stay the same.
        transaction.replace(blackFridayEventConfig.valueContainerId, favFragment, "BlackFridayEventValueFragment");

        Fragment banner = new LiveRoomFragment2();
        banner.setArguments(BundleKt.bundleOf(
                new Pair("liveId", blackFridayEventConfig.liveId),
                new Pair("userId", blackFridayEventConfig.userId),
                new Pair("config", blackFridayEventConfig)
        ));
        transaction.replace(blackFridayEventConfig.bannerContainerId, banner, "LiveRoomEventBannerFragment");
        // Unlike commit, this may run after the state is saved, but the change can then be lost if
        // the activity is restored. The commit is also scheduled rather than run at once.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void updateEventValue(FragmentManager fragmentManager, BlackFridayEventValue blackFridayEventValue) {

        Fragment tag = fragmentManager.findFragmentByTag("BlackFridayEventValueFragment");
        if (tag instanceof LiveRoomFragment) {
            LiveRoomFragment fragment = (LiveRoomFragment) tag;
            // Skips the update while the fragment is not attached, since its binding may not be
            // ready.
            if (fragment.isAdded()) {

                LinearImageTextBinding binding = (LinearImageTextBinding) fragment.getBinding();
                // The count is capped for display: 42 shows as "42", while 100 or more shows as
                // "99+".
                String i = blackFridayEventValue.count >= 100 ? "99+" : String.valueOf(blackFridayEventValue.count);
                binding.title.setText(i);
            }
        }
    }
}
