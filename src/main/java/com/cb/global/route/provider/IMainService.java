/*
 * ARouter provider with a redirect call that takes a RedirectType and a source object. It also
 * shows a main dialog for an event reward item, using the given fragment manager and argument
 * provider.
 */
package com.cb.global.route.provider;

import app.live.event.EventRewardItem;
import app.live.event.FragmentArgumentProvider;


import com.alibaba.android.arouter.facade.template.IProvider;
import com.cb.httpworker.bean.RedirectType;
import androidx.fragment.app.FragmentManager;

public interface IMainService extends IProvider {
    /**
     * 跳转接口
     */
    void redirect(RedirectType redirect, Object source);

    void showMainDialog(FragmentManager fragmentManager, EventRewardItem eventItem, FragmentArgumentProvider fragmentArgumentProvider);
}
