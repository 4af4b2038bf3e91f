/*
 * Immutable value key made of an item list, a separator character, a weight, a label and a tag.
 * Equality compares all five fields, but the hash uses only separator, tag and label, so equal
 * keys always hash alike.
 */
package app.text;

import util.HashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LookupKey {
    public final List items;
    public final char separator;
    public final String tag;
    public final double weight;
    public final String label;

    /**
     * The fourth argument becomes label and the fifth becomes tag, the reverse of their order in
     * the field list.
     */
    public LookupKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.separator = c;
        this.weight = d;
        this.label = str;
        this.tag = str2;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.separator, this.tag, this.label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey other = (LookupKey) obj;
        // Double.compare treats NaN as equal to NaN, and treats 0.0 and -0.0 as different.
        return this.separator == other.separator
                && Double.compare(this.weight, other.weight) == 0
                && Objects.equals(this.items, other.items)
                && Objects.equals(this.tag, other.tag)
                && Objects.equals(this.label, other.label);
    }

    public static int computeHash(char c, String str, String str2) {
        // A null label (str2) makes this throw a NullPointerException.
        return str2.hashCode() + HashUtils.mix(str, c * 31, 31);
    }
}
