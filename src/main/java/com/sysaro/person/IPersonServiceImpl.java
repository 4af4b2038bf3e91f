/*
 * Registered with ARouter at /person/Person, this provides the person service. It returns new
 * ItemListFragment instances and shows one for editing. Both launch paths open
 * StreamerRecordVideoActivity for a result with request code 1000, one from an Activity and one
 * from a ChatFragment. init needs no setup.
 */
package com.sysaro.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.chat3.ChatFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IPersonService;
import com.sysaro.person.page.StreamerRecordVideoActivity;

import app.profile.edit.ItemListFragment;

@Route(path = "/person/Person")
public final class IPersonServiceImpl implements IPersonService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final ItemListFragment createPersonView() {
        return new ItemListFragment();
    }

    @Override
    public final void openPersonPage(Activity activity) {
        // Request code 1000 is also used in setPersonCallback, so onActivityResult handlers must
        // match on that same value.
        activity.startActivityForResult(new Intent(activity, StreamerRecordVideoActivity.class), 1000);
    }

    @Override
    public final void openPersonEdit(Activity activity) {
        ItemListFragment itemListFragment = new ItemListFragment();
        itemListFragment.show(activity, null);
    }

    @Override
    public final void setPersonCallback(ChatFragment chatFragment) {
        // Launched through the fragment, so the result is delivered to the ChatFragment's
        // onActivityResult rather than the host activity's.
        chatFragment.startActivityForResult(new Intent(chatFragment.requireContext(), StreamerRecordVideoActivity.class), 1000);
    }
}
