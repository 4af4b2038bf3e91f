/*
 * Maps each Gender constant's ordinal to a fixed switch index, MALE 1, FEMALE 2 and UNSET 3; a
 * constant absent at run time is skipped by its catch, and unlisted ordinals stay 0.
 */
package app.login.page;

import com.cb.httpworker.bean.Gender;

public abstract class GenderOrdinalMap {
    public static final int[] $SwitchMap$com$cb$httpworker$bean$Gender;

    static {
        int[] ordinals = new int[Gender.values().length];
        try {
            ordinals[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cb$httpworker$bean$Gender = ordinals;
    }
}
