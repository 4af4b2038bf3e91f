/*
 * Value object that pairs a SurfaceEdge with a list of output configurations, both held in final
 * fields. The constructor rejects null for either field, so equals, hashCode and toString can
 * dereference both without checks. Equality and hashing depend on both fields, and on the list's
 * own equals and hashCode.
 */
package app.camera.capture2;

import androidx.camera.core.processing.SurfaceEdge;
import java.util.List;

import androidx.annotation.NonNull;

public final class EdgeOutputConfigs {
    public final SurfaceEdge surfaceEdge;

    public final List outConfigs;

    public EdgeOutputConfigs(SurfaceEdge surfaceEdge, List outConfigs) {
        // surfaceEdge is checked before outConfigs, so when both are null the exception names
        // surfaceEdge.
        if (surfaceEdge == null) {
            throw new NullPointerException("Null surfaceEdge");
        } else {
            this.surfaceEdge = surfaceEdge;
            if (outConfigs == null) {
                throw new NullPointerException("Null outConfigs");
            }
            this.outConfigs = outConfigs;
        }
    }

    @NonNull
    public String toString() {
        return "In{surfaceEdge=" + this.surfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }

    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof EdgeOutputConfigs)) {
            return false;
        }
        EdgeOutputConfigs other = (EdgeOutputConfigs) that;
        if (!this.surfaceEdge.equals(other.surfaceEdge) || !this.outConfigs.equals(other.outConfigs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines both hashes by XOR and multiplication by a constant; any int overflow simply
        // wraps.
        return ((this.surfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.outConfigs.hashCode();
    }
}
