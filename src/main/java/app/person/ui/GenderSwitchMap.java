/*
 * Builds a lookup from each Gender constant's ordinal to a small case number: MALE to 1, FEMALE to
 * 2, UNSET to 3. Each store sits in its own NoSuchFieldError catch, so a constant missing at run
 * time leaves its slot at 0 and class setup still completes.
 */
package app.person.ui;

import com.cb.httpworker.bean.Gender;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$cb$httpworker$bean$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        try {
            iArr[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Gender.UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$cb$httpworker$bean$Gender = iArr;
    }
}
