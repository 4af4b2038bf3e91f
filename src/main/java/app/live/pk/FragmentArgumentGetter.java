/*
 * Lazy initializer that reads one PkSeatFragment argument, chosen by index, from the fragment's
 * arguments bundle. invoke sends indices 1, 2 and 4 to getIntArgument and all others to
 * getStringArgument, and each of those switches on the same index to pick the key. Traced through
 * both switches: 0 reads avatar, 1 seatId, 2 seatIndex, 3 streamUrl, 4 uid and 5 userName.
 */
package app.live.pk;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentGetter extends Lambda implements Function0 {
    public final int index;
    public final PkSeatFragment owner;

    public FragmentArgumentGetter(PkSeatFragment pkSeatFragment, int index) {
        super(0);
        this.index = index;
        this.owner = pkSeatFragment;
    }

    /**
     * The int is boxed so it can be returned through Function0. With no bundle the result is 0,
     * and getInt also yields 0 for a missing key. Index 4 falls to the default branch and reads
     * uid.
     */
    public final Integer getIntArgument() {
        int index = this.index;
        PkSeatFragment fragment = this.owner;
        switch (index) {
            case 1:
                BaseBundle arguments = fragment.getArguments();
                return Integer.valueOf(arguments != null ? arguments.getInt("seatId") : 0);
            case 2:
                BaseBundle arguments2 = fragment.getArguments();
                return Integer.valueOf(arguments2 != null ? arguments2.getInt("seatIndex") : 0);
            default:
                BaseBundle arguments3 = fragment.getArguments();
                return Integer.valueOf(arguments3 != null ? arguments3.getInt("uid") : 0);
        }
    }

    @Override 
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 1:
                return getIntArgument();
            case 2:
                return getIntArgument();
            case 4:
                return getIntArgument();
            default:
                return getStringArgument();
        }
    }

    /**
     * Returns null when there is no bundle or the key is absent. Index 5 falls to the default
     * branch and reads userName.
     */
    public final String getStringArgument() {
        int index = this.index;
        PkSeatFragment fragment = this.owner;
        switch (index) {
            case 0:
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("avatar");
                }
                return null;
            case 3:
                BaseBundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("streamUrl");
                }
                return null;
            default:
                BaseBundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3.getString("userName");
                }
                return null;
        }
    }
}
