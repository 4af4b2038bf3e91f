package app.scene;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a recharge popup or page was opened from. source is the name sent with the order and the
 * analytics events (sourceName is the same string).
 */
public enum RechargePopupInfo {
    LIVE("live"),
    LIVE_GIFT_PANEL("live_gift_panel"),
    LIVE_FIRST_PAY("live_first_pay"),
    PRIVATE_LIVE("private_live"),
    IM("im"),
    BANNER("banner"),
    WEB("web"),
    PURSE("purse"),
    GAME("game");

    public static final List<RechargePopupInfo> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public static final List<RechargePopupInfo> allValues = entries;

    public final String source;

    public final String sourceName;

    RechargePopupInfo(String source) {
        this.source = source;
        this.sourceName = source;
    }
}
