/*
 * Carries whether the floating chat is shown, as an event value compared, hashed and printed by
 * that single flag.
 */
package event;

import text.StringUtils;

public final class FloatChatShowEvent {

    public final boolean floatChatShow;

    public FloatChatShowEvent(boolean floatChatShow) {
        this.floatChatShow = floatChatShow;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatChatShowEvent)) {
            return false;
        }
        FloatChatShowEvent other = (FloatChatShowEvent) obj;

        // The flags must match, so there are only two distinct event values.
        if (this.floatChatShow != other.floatChatShow) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        boolean shown = this.floatChatShow;

        if (shown) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // matches Boolean.valueOf(floatChatShow).hashCode().
            return 1231;
        }
        return 1237;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("FloatChatShowEvent(floatChatShow=");
        return StringUtils.append(sb, this.floatChatShow, ")");
    }
}
