/*
 * A pager adapter for the reward center tabs. The page count is the length of the title array.
 * Position 0 builds a "point" reward fragment and every other position a "duration" one. Each
 * fragment gets the host's userId value, or an empty string when it is null, and its clickEnabled
 * value.
 */
package com.sysaro.person.page.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.live.pk.FragmentFactory;

public final class RewardCenterFloatFragment$initView$4 extends FragmentPagerAdapter {
    final RewardCenterFloatFragment $fragment;
    final String[] $array;

    @Override
    public int getCount() {
        return this.$array.length;
    }

    public RewardCenterFloatFragment$initView$4(String[] strArr, RewardCenterFloatFragment rewardCenterFloatFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.$array = strArr;
        this.$fragment = rewardCenterFloatFragment;
    }

    @Override
    public Fragment getItem(int position) {
        int initialIndex = SelriRioFragment.INITIAL_INDEX;
        String str = position == 0 ? "point" : "duration";
        String str2 = (String) this.$fragment.userId.getValue();
        String str3 = str2 == null ? "" : str2;
        Boolean click = (Boolean) this.$fragment.clickEnabled.getValue();
        return FragmentFactory.createRewardFragment(str, str3, click);
    }
}
