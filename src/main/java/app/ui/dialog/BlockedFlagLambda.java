/*
 * Reads the boolean "blockMe" argument of a BlockedSheet and gives false when the sheet has no
 * arguments; BlockedSheet wraps it in a lazy value.
 */
package app.ui.dialog;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockedFlagLambda extends Lambda implements Function0 {
    public final BlockedSheet fragment;

    public BlockedFlagLambda(BlockedSheet blockedSheet) {
        super(0);
        this.fragment = blockedSheet;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        return Boolean.valueOf(arguments != null ? arguments.getBoolean("blockMe") : false);
    }
}
