/*
 * Carries a single fromBlock flag as an event value; the flag alone decides equality, hash and
 * text.
 */
package event;

public final class VideoChatSwitchToCDNEvent {

    public final boolean fromBlock;

    public VideoChatSwitchToCDNEvent(boolean fromBlock) {
        this.fromBlock = fromBlock;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoChatSwitchToCDNEvent)) {
            return false;
        }
        VideoChatSwitchToCDNEvent other = (VideoChatSwitchToCDNEvent) obj;

        // Events are equal exactly when their flags match, so only two distinct values exist.
        if (this.fromBlock != other.fromBlock) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        boolean blocked = this.fromBlock;

        if (blocked) {
            // 1231 and 1237 are the Boolean.hashCode values for true and false.
            return 1231;
        }
        return 1237;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoChatSwitchToCDNEvent(fromBlock=");
        // Prints VideoChatSwitchToCDNEvent(fromBlock=true) or the same with false.
        sb.append(this.fromBlock);
        sb.append(')');
        return sb.toString();
    }
}
