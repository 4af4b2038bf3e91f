/*
 * Supplies one PlayerFragment argument per instance, picked by kind, for wrapping in a Kotlin lazy
 * that reads the arguments Bundle on first use. Kind 0 yields avatar, kind 1 seatId, kind 2
 * seatIndex, kind 3 url and kind 4 userId. Any other kind, which PlayerFragment uses as 5, yields
 * userName. The seat values are ints and the rest are strings. A missing Bundle or key yields ""
 * or 0 instead of null.
 */
package app.live.pk;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeatArgLazy extends Lambda implements Function0 {
    public final int kind;
    public final PlayerFragment fragment;

    public SeatArgLazy(PlayerFragment playerFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = playerFragment;
    }

    /**
     * Kind 1 reads seatId, and any other kind, in practice 2, reads seatIndex. Both the
     * null-Bundle case and an absent key give 0.
     */
    public final Integer getIntArg() {
        switch (this.kind) {
            case 1:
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
     * invoke routes kinds 0, 3, 4 and every kind above 4 here. Kinds 0, 3 and 4 read avatar, url
     * and userId, and the default reads userName. Null values become "".
     */
    public final String getStringArg() {
        switch (this.kind) {
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("avatar");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            case 3:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    String string2 = arguments2.getString("url");
                    if (string2 != null) {
                        return string2;
                    }
                }
                return "";
            case 4:
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    String string3 = arguments3.getString("userId");
                    if (string3 != null) {
                        return string3;
                    }
                }
                return "";
            default:
                Bundle arguments4 = fragment.getArguments();
                if (arguments4 != null) {
                    String string4 = arguments4.getString("userName");
                    if (string4 != null) {
                        return string4;
                    }
                }
                return "";
        }
    }

    /**
     * Boxes the result as Object. The int kinds (1 and 2) come back as Integer, and callers cast
     * them to Number.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getStringArg();
            case 1:
                return getIntArg();
            case 2:
                return getIntArg();
            case 3:
                return getStringArg();
            case 4:
                return getStringArg();
            default:
                return getStringArg();
        }
    }
}
