/*
 * Immutable value holder that pairs a feature bundle with a parameter map and an on/off flag, with
 * equality, hashing and text form built over all five fields. The only constructor fixes remark to
 * null and id to 0, so two instances made through it can differ only by bundle, param and enable.
 */
package app.model;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class FeaturesData {
    public final FeatureBundle bundle;
    public final LinkedHashMap param;
    public final boolean enable;
    public final Object remark;
    public final long id;

    public FeaturesData(FeatureBundle featureBundle, LinkedHashMap linkedHashMap, boolean z) {
        this.bundle = featureBundle;
        this.param = linkedHashMap;
        this.enable = z;
        this.remark = null;
        this.id = 0L;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FeaturesData) {
                FeaturesData other = (FeaturesData) object;
                FeatureBundle otherBundle = other.bundle;
                // Each comparison tolerates null, and two null fields count as equal. The map is
                // compared through its own equals, so two maps with the same entries match even if
                // they were filled in a different order.
                if (Intrinsics.areEqual(bundle, otherBundle) && Intrinsics.areEqual(param, other.param) && enable == other.enable && Intrinsics.areEqual(remark, other.remark) && id == other.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.bundle != null ? bundle.hashCode() : 0;
        int i2 = param != null ? param.hashCode() : 0;
        int i3 = enable ? 1 : 0;
        int i4 = remark != null ? remark.hashCode() : 0;
        // Folds the 64-bit id into 32 bits by xor-ing its high and low halves. With id 0, as the
        // constructor sets it, this gives 0.
        int i5 = (int) (id ^ id >>> 32);
        int i6 = (((((i * 31) + i2) * 31) + i3) * 31) + i4;
        return (i6 * 31) + i5;
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("FUFeaturesData(bundle=").append(this.bundle).append(", param=").append(this.param)
                .append(", enable=").append(this.enable).append(", remark=").append(this.remark).append(", id="), this.id, ")");
    }

}
