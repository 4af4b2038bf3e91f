/*
 * Registers an IChatService implementation under a router path, and its init does nothing.
 */
package com.sysaro.chat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IChatService;

@Route(path = "/chat/ChatActivityClass")
public final class ChatServiceImpl implements IChatService {

    @Override
    public final void init(Context context) {
    }
}
