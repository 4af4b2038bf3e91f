/*
 * Supplies one SeatLiveFragment argument per instance, picked by kind, so that the fragment can
 * wrap each instance in a Kotlin lazy that reads its arguments Bundle on first use. Kind 0 yields
 * the channelId string, kind 1 the rtcToken string, kind 2 the seatId int, and any other kind the
 * seatIndex int. A missing Bundle or key gives "" or 0 instead of null.
 */
package app.live.pk;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelArgLazy extends Lambda implements Function0 {
    public final int kind;
    public final SeatLiveFragment fragment;

    public ChannelArgLazy(SeatLiveFragment seatLiveFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = seatLiveFragment;
    }

    /**
     * invoke calls this only for kinds 2 and up. Kind 2 reads seatId and every higher kind reads
     * seatIndex. With no Bundle the result is 0, and Bundle.getInt also returns 0 for an absent
     * key.
     */
    public final Integer getIntArg() {
        switch (this.kind) {
            case 2:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments.getInt("seatId");
                }
                return 0;
            default:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getInt("seatIndex");
                }
                return 0;
        }
    }

    /**
     * Kind 0 reads channelId and any other kind reads rtcToken. A null Bundle and a null value
     * both become "".
     */
    public final String getStringArg() {
        switch (this.kind) {
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("channelId");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            default:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    String string2 = arguments2.getString("rtcToken");
                    if (string2 != null) {
                        return string2;
                    }
                }
                return "";
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getStringArg();
            case 1:
                return getStringArg();
            case 2:
                return getIntArg();
            default:
                return getIntArg();
        }
    }
}
