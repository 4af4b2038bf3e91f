/*
 * Reads one argument of a RewardCenterFloatFragment, with the argument chosen by mode, so that the
 * fragment can wrap each read in its own lazy value: mode 0 reads the "click" flag, mode 1 the
 * "index" int, and any other mode the "userId" string.
 */
package com.sysaro.person.page.fragment;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FragmentArgumentReader extends Lambda implements Function0 {
    public final int mode;
    public final RewardCenterFloatFragment fragment;

    public FragmentArgumentReader(RewardCenterFloatFragment rewardCenterFloatFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = rewardCenterFloatFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Bundle arguments = fragment.getArguments();
                    // With no arguments bundle, or no "click" key, the flag defaults to true.
                    return arguments != null ? arguments.getBoolean("click", true) : true;
                }
            case 1:
                {
                    BaseBundle arguments = fragment.getArguments();
                    return arguments != null ? arguments.getInt("index", 0) : 0;
                }
            default:
                {
                    BaseBundle arguments = fragment.getArguments();
                    // This is the only mode that can return null, which it does when the bundle or
                    // the key is missing.
                    return arguments != null ? arguments.getString("userId") : null;
                }
        }
    }
}
