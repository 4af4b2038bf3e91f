/*
 * Immutable pair of a name and a boolean flag, compared by value.
 */
package app.gate;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String str, boolean z) {
        this.name = str;
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        // Intrinsics.areEqual also accepts null names on either side.
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        return this.value == gateKeeper.value;
    }

    @Override
    public final int hashCode() {
        // name must not be null here, or hashCode throws. Example: name "a" (hash 97) with value
        // true gives 97 * 31 + 1 = 3008.
        int hashCode = this.name.hashCode() * 31;
        boolean z = this.value;
        return hashCode + (z ? 1 : 0);
    }

    /**
     * Prints in the form GateKeeper(name=x, value=true).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GateKeeper(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
