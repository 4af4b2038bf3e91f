/*
 * Reads PkInviteFragment's arguments each time it is invoked. Kind 0 returns the boolean under
 * "re", which is false when there are no arguments or no such key. Any other kind returns the
 * ApplyPkUserModel parcelable under "user", or null.
 */
package app.live.pk;

import android.os.Bundle;

import com.sysaro.live.model.ApplyPkUserModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PkArgsLambda extends Lambda implements Function0 {
    public final int kind;
    public final PkInviteFragment fragment;

    public PkArgsLambda(PkInviteFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle args;

        switch (kind) {
            case 0:
                args = fragment.getArguments();
                return args != null ? args.getBoolean("re") : false;
            default:
                args = fragment.getArguments();
                // The cast throws ClassCastException if a different Parcelable type is stored
                // under "user".
                return args != null ? (ApplyPkUserModel) args.getParcelable("user") : null;
        }
    }
}
