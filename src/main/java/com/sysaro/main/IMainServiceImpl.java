/*
 * Provides main-module actions to other modules through ARouter at path "/main/Main". redirect
 * hands off to RedirectRouter. showMainDialog wraps a reward item and its argument provider in a
 * RewardFragment and shows it on the given FragmentManager.
 */
package com.sysaro.main;


import android.content.Context;

import app.live.event.EventRewardItem;
import app.live.event.FragmentArgumentProvider;
import app.popup.RewardFragment;
import app.launch.RedirectRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IMainService;
import com.cb.httpworker.bean.RedirectType;
import androidx.fragment.app.FragmentManager;

@Route(path = "/main/Main")
public final class IMainServiceImpl implements IMainService {
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public final void init(Context context) {
    }

    @Override // com.cb.global.route.provider.IMainService
    public final void redirect(RedirectType redirectType, Object obj) {
        // A null redirectType fails instanceof, so the call does nothing.
        if (redirectType instanceof RedirectType) {
            RedirectRouter.redirect(redirectType, obj);
        }
    }

    @Override // com.cb.global.route.provider.IMainService
    public final void showMainDialog(FragmentManager fragmentManager, EventRewardItem eventRewardItem, FragmentArgumentProvider fragmentArgumentProvider) {
        RewardFragment rewardFragment = new RewardFragment();
        // The fragment keeps both references and is shown with a null tag.
        rewardFragment.giftNotify = eventRewardItem;
        rewardFragment.pendingAction = fragmentArgumentProvider;
        rewardFragment.showDialog(fragmentManager, (String) null);
    }
}
