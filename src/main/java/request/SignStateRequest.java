/*
 * Stateless singleton request: every instance equals every other, the hash is a fixed constant and
 * toString returns a fixed tag.
 */
package request;

import result.ResultUtils;

public final class SignStateRequest extends ResultUtils {
    public static final SignStateRequest instance = new SignStateRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof SignStateRequest)) {
            return false;
        }
        SignStateRequest signStateRequest = (SignStateRequest) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1138919331;
    }

    @Override
    public final String toString() {
        return "ReqSignState";
    }
}
