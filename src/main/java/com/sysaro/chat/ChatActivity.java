/*
 * A routed chat screen that, when its views are set up, asks the gift service to show gifts for an
 * IM chat and then puts a ChatFragment into a single FrameLayout container. The fragment's
 * arguments are copied from the launching intent: the user id, the source and the conversation
 * type, plus a fixed "float" value of 0. initViewBinding inflates the layout whose FrameLayout
 * root serves as both the binding root and the fragment container.
 */
package com.sysaro.chat;

import app.scene.LiveImChatType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseModelActivity;
import com.cb.global.route.provider.IGiftService;

import chatbinding.ActivityChatBinding;

import app.chat3.ChatFragment;

import app.im.request2.MessageViewModel;

import app.camera.StringFormatter;
import androidx.fragment.app.FragmentTransaction;

@Route(path = "/chat/ChatActivity")
public final class ChatActivity extends BaseModelActivity<ActivityChatBinding, MessageViewModel> {
    @Override
    public void initView(Bundle bundle) {
        ((IGiftService) StringFormatter.getService(IGiftService.class)).showGift(this, LiveImChatType.IM_CHAT);

        Fragment chatFragment = null;
        Bundle arguments = null;
        chatFragment = new ChatFragment();
        arguments = new Bundle();
        // getStringExtra and getSerializableExtra return null for an extra that is missing, so the
        // fragment then receives null values under these keys.
        arguments.putString("userId", getIntent().getStringExtra("userId"));
        arguments.putString("source", getIntent().getStringExtra("source"));
        arguments.putSerializable("conversation_type", getIntent().getSerializableExtra("conversation_type"));
        arguments.putInt("float", 0);
        chatFragment.setArguments(arguments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace is used with no check for an existing fragment, so each call to initView swaps
        // in a fresh ChatFragment.
        transaction.replace(((ActivityChatBinding) getViewBinding()).container.getId(), chatFragment, null);
        // This commit runs even after the activity state has been saved, but the change may then
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public ActivityChatBinding initViewBinding(LayoutInflater inflater) {
        // With no parent, the layout_ attributes of the root element in the XML are not applied.
        View activity_chat = inflater.inflate(2131558435, null,false);
        if (activity_chat == null) {
            throw new NullPointerException("rootView");
        }
        // The root is assumed to be a FrameLayout, and any other root type throws
        // ClassCastException. The same view is passed as both the root and the container.
        FrameLayout _frameLayout = (FrameLayout) activity_chat;
        ActivityChatBinding _inst = new ActivityChatBinding(_frameLayout, _frameLayout);
        return _inst;
    }
}
