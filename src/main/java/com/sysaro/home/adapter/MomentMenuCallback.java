/*
 * Handles a choice made in a moment's selection: choice 0 forwards the moment to the adapter's
 * listener as a menu open, choice 1 opens a private chat with the moment's author through ARouter,
 * and any other value does nothing.
 */
package com.sysaro.home.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import widget2.SelectionListener;
import bindings.MomentBinding;
import app.model2.Conversation;
import com.cb.httpworker.response.dynamic.MomentBean;

public final class MomentMenuCallback implements SelectionListener {
    public final MomentAdapter adapter;
    public final MomentBean moment;
    public final MomentBinding holder;

    public MomentMenuCallback(MomentAdapter adapter, int pos, MomentBean moment, MomentBinding holder) {
        this.adapter = adapter;
        this.moment = moment;
        this.holder = holder;
    }

    @Override
    public final void onSelected(int checkedId) {
        MomentBean momentBean = this.moment;
        if (checkedId == 0) {
            MomentActionListener momentActionListener = this.adapter.listener;
            if (momentActionListener != null) {
                momentActionListener.onMomentMenuOpen(momentBean);
                return;
            }
            return;
        }
        if (checkedId != 1) {
            return;
        }
        // The chat is started from the bound item's root context.
        Context context = this.holder.root.getContext();
        // The uid is sent as a string extra.
        String userId = String.valueOf(momentBean.getUid());
        String userName = momentBean.getUserName();
        // A missing user name becomes an empty string before it is passed as the source extra.
        if (userName == null) {
            userName = "";
        }
        Conversation chatType = Conversation.PRIVATE;
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/chat/ChatActivity").withString("userId", userId).withString("source", userName).withSerializable("conversation_type", chatType).navigation(context);
    }
}
