/*
 * Supplies RewardRecordFragment's lazy fields: mode 0 builds its list adapter from the fragment's
 * context, and any other mode reads the "type" argument.
 */
package com.sysaro.person.page.fragment;

import android.os.BaseBundle;

import app.ui.adapter.ProfileItemSimpleAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class RewardRecordArgumentReader extends Lambda implements Function0 {
    public final int mode;
    public final RewardRecordFragment fragment;

    public RewardRecordArgumentReader(RewardRecordFragment rewardRecordFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = rewardRecordFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        RewardRecordFragment rewardRecordFragment = this.fragment;
        switch (mode) {
            case 0:
                // requireContext throws if the fragment is not attached, so the adapter must not
                // be read before attachment.
                return new ProfileItemSimpleAdapter(rewardRecordFragment.requireContext(), rewardRecordFragment);
            default:
                {
                    BaseBundle arguments = rewardRecordFragment.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("type");
                        if (string != null) {
                            return string;
                        }
                    }
                    // A missing bundle and a missing key both give the default "1".
                    return "1";
                }
        }
    }
}
