/*
 * Lookup table sized to RelationType.values(). Only slot 0 is set, to 1, and the catch leaves the
 * table all zero if FRIEND is absent at run time.
 */
package app.chat2;

import app.relation.RelationType;

public abstract class FriendTypeSwitchMap {
    public static final int[] $SwitchMap$app$relation$RelationType;

    static {
        int[] iArr = new int[RelationType.values().length];
        try {
            RelationType friend = RelationType.FRIEND;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$relation$RelationType = iArr;
    }
}
