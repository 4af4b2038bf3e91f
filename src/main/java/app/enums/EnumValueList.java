/*
 * Read-only list over an array of enum constants that implements Kotlin EnumEntries. contains and
 * indexOf use a constant's ordinal as a direct array index instead of scanning. Serialization goes
 * through EnumListSerialized.
 */
package app.enums;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

import text.StringUtils;

import java.io.Serializable;

public final class EnumValueList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] values;

    public EnumValueList(Enum[] values) {
        this.values = values;
    }

    // Serialized as the enum class; the constants are looked up again on read
    private Object writeReplace() {
        return new EnumListSerialized(values);
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumValue = (Enum) element;
        int index = enumValue.ordinal();
        // This assumes values[i] has ordinal i. Example: ordinal 5 against 3 values gives null and
        // false. A constant of another enum with an ordinal in range finds a different object, so
        // the identity check fails.
        Enum foundValue = (index < 0 || index > values.length - 1) ? null : values[index];
        return foundValue == enumValue;
    }

    @Override
    public Object get(int index) {
        int size = values.length;
        if (index < 0 || index >= size) {
            // Example message for index 7 on three values: "index: 7, size: 3".
            throw new IndexOutOfBoundsException(StringUtils.concatValues("index: ", index, ", size: ", size));
        }
        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumValue = (Enum) element;
        int index = enumValue.ordinal();
        Enum foundValue = (index < 0 || index > values.length - 1) ? null : values[index];
        return foundValue == enumValue ? index : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Ordinals are unique within an enum, so the only match is also the last.
        return indexOf((Enum) element);
    }
}
