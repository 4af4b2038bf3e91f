/*
 * Stateless singleton: every instance equals every other, the hash is a fixed constant and
 * toString returns a fixed tag.
 */
package request;

import result.ResultUtils;

public final class RateAppFinishEvent extends ResultUtils {
    public static final RateAppFinishEvent instance = new RateAppFinishEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof RateAppFinishEvent)) {
            return false;
        }
        RateAppFinishEvent rateAppFinishEvent = (RateAppFinishEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -725527321;
    }

    @Override
    public final String toString() {
        return "RateAppFinish";
    }
}
