/*
 * Immutable UserEvent carrying an avatar string, with value equality on that string.
 */
package room.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorInfo extends UserEvent {
    public final String avatar;

    public AnchorInfo(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, ((AnchorInfo) obj).avatar);
    }

    @Override
    public final int hashCode() {
        // Dereferences avatar directly, so hashing needs a non-null avatar even though equals
        // accepts null.
        return this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AnchorInfo(avatar="), this.avatar, ")");
    }
}
