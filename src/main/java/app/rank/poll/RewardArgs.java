/*
 * Zero-argument function that reads one value from a RankRewardFragment's arguments, chosen by
 * kind, and supplies that fragment's three lazies.
 */
package app.rank.poll;

import android.os.Bundle;

import com.cb.httpworker.response.rank.RankRewardModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RewardArgs extends Lambda implements Function0 {
    public final int kind;
    public final RankRewardFragment fragment;

    public RewardArgs(RankRewardFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object fallback = null;
        RankRewardFragment frag = fragment;
        switch (kind) {
            // Kind 0 gives the "data" RankRewardModel, or null.
            case 0:
                Bundle arguments = frag.getArguments();
                return arguments != null ? (RankRewardModel) arguments.getParcelable("data") : fallback;
            // Kind 1 gives "count", which is -1 when the key is absent but null when there are no
            // arguments at all.
            case 1:
                Bundle arguments2 = frag.getArguments();
                return arguments2 != null ? Integer.valueOf(arguments2.getInt("count", -1)) : fallback;
            // Kind 2 and above give "userType", which is never null and falls back to an empty
            // string.
            default:
                Bundle arguments3 = frag.getArguments();
                if (arguments3 != null) {
                    String string = arguments3.getString("userType");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
        }
    }
}
