/*
 * Each instance is one lazy initializer for a SelriRioFragment field and runs once, on first
 * access. The string modes go through readStringArgument. Mode 2 depends on the fragment's type,
 * which is itself another lazy read.
 */
package com.sysaro.person.page.fragment;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.adapter.ProfileItemAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




/**
 * Lazily supplies SelriRioFragment's fields. Mode 0 gives the adapter, 1 the click flag, 2 the
 * expand flags, 3 "type", and any other mode "userId".
 */
public final class SelriRioArgumentReader extends Lambda implements Function0 {
    public final int mode;
    public final SelriRioFragment fragment;

    public SelriRioArgumentReader(SelriRioFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Mode 3 falls back to "point" when the bundle or the key is missing; any other mode can
     * return null.
     */
    public final String readStringArgument() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 3:
                {
                    BaseBundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("type");
                        if (string != null) {
                            return string;
                        }
                    }
                    return "point";
                }
            default:
                {
                    BaseBundle arguments = fragment.getArguments();
                    return arguments != null ? arguments.getString("userId") : null;
                }
        }
    }

    @Override
    public final Object invoke() {
        boolean clickDefault = true;
        int mode = this.mode;
        SelriRioFragment selriRioFragment = this.fragment;
        switch (mode) {
            case 0:
                // requireContext throws if the fragment is not yet attached.
                return new ProfileItemAdapter(selriRioFragment.requireContext(), selriRioFragment);
            case 1:
                {
                    Bundle arguments = selriRioFragment.getArguments();
                    // clickDefault is used only when there is no bundle at all; a missing key also
                    // yields true through getBoolean's default.
                    return arguments != null ? arguments.getBoolean("click", true) : clickDefault;
                }
            case 2:
                // Gives one flag per task: three when the type is "point", otherwise one, all
                // starting collapsed. buildItems returns an empty list when this count differs
                // from the number of tasks.
                return Intrinsics.areEqual(selriRioFragment.getType(), "point") ? new boolean[]{false, false, false} : new boolean[]{false};
            case 3:
                return readStringArgument();
            // Mode 4, which the fragment uses for userId, ends up here.
            default:
                return readStringArgument();
        }
    }
}
