/*
 * A routed screen that hosts a FriendsFragment in the same single-container layout that the chat
 * screen uses. initView adds the fragment only when the container is empty, and commits
 * synchronously.
 */
package com.sysaro.chat;

import fragments.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseModelActivity;

import chatbinding.ActivityChatBinding;

import app.chat3.FriendsFragment;

import app.im.request2.FriendsViewModel;
import androidx.fragment.app.FragmentTransaction;

@Route(path = "/chat/FriendsActivity")
public final class FriendsActivity extends BaseModelActivity<ActivityChatBinding, FriendsViewModel> {

    @Override
    public void initView(Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation the FragmentManager restores the earlier fragment into the container,
        // so returning here keeps a second copy from being stacked on top of it.
        if (fragmentManager.findFragmentById(((ActivityChatBinding) getViewBinding()).container.getId()) != null) {
            return;
        }
        FragmentTransaction transaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);
        Fragment chatFragment = new FriendsFragment();
        transaction.add(((ActivityChatBinding) getViewBinding()).container.getId(), chatFragment, null);
        // commitNow applies the add before initView returns, so the fragment is already attached
        // once setup finishes.
        transaction.commitNow();
    }

    @Override
    public ActivityChatBinding initViewBinding(LayoutInflater inflater) {
        // Inflates the same layout as the chat screen, with no parent, and its FrameLayout root
        // becomes both the binding root and the container.
        View activity_chat = inflater.inflate(2131558435, null,false);
        if (activity_chat == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout _frameLayout = (FrameLayout) activity_chat;
        ActivityChatBinding _inst = new ActivityChatBinding(_frameLayout, _frameLayout);
        return _inst;
    }
}
