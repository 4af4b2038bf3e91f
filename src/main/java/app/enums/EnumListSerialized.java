package app.enums;

import java.io.Serializable;

public final class EnumListSerialized implements Serializable {
    public final Class enumClass;

    public EnumListSerialized(Enum[] values) {
        enumClass = values.getClass().getComponentType();
    }

    private Object readResolve() {
        // Restores every constant of the class in declaration order, not only the saved ones.
        return new EnumValueList((Enum[]) enumClass.getEnumConstants());
    }
}
