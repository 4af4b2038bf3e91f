/*
 * Maps each RedirectType ordinal to a case number from 1 to 12, so a switch on RedirectType can
 * branch on a plain int. The array is sized to the enum when the class initializes. Any ordinal
 * not listed keeps 0, and 0 matches no case.
 */
package app.launch;

import com.cb.httpworker.bean.RedirectType;

public abstract class RedirectTypeMap {
    public static final int[] $SwitchMap$com$cb$httpworker$bean$RedirectType;

    static {
        int[] is = new int[RedirectType.values().length];
        // Each assignment has its own try. If a constant is missing from the RedirectType on the
        // class path, the NoSuchFieldError leaves only that slot at 0, and the rest still fill.
        try {
            is[RedirectType.CHARGE_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.FIRST_CHARGE_DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.RANDOM_GO_LIVE_ROOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.HOME_LIVE_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.CONVERSATION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.POST_DYNAMIC_PAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.HOT_DYNAMIC_PAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.SIGN_IN_DIALOG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.WEB.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.ANCHOR_HOST_DATA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.NOT_REDIRECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[RedirectType.RANK_PAGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cb$httpworker$bean$RedirectType = is;
    }
}
