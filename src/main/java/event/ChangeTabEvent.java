/*
 * Carries a tab index; equality, hash and text all follow that one int.
 */
package event;

import app.camera.StringFormatter;

public final class ChangeTabEvent extends com.bumptech.glide.f_2 {
    public final int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeTabEvent)) {
            return false;
        }
        ChangeTabEvent other = (ChangeTabEvent) obj;

        // Events are equal only when their indexes match.
        if (this.index != other.index) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // The index is its own hash, so tab 2 hashes to 2 and equal events always hash alike.
        return this.index;
    }


    public final String toString() {
        return StringFormatter.append(new StringBuilder("ChangeTabEvent(index="), this.index, ")");
    }
}
