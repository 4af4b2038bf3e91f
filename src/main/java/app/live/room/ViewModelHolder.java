/*
 * Builds, once at class load, an EnumValueList over every FeedTab constant in declaration order.
 */
package app.live.room;

import app.enums.EnumValueList;
import app.scene.FeedTab;

public abstract class ViewModelHolder {

    public static final EnumValueList FACTORY;

    static {
        FeedTab[] entries = FeedTab.values();
        FACTORY = new EnumValueList(entries);
    }
}
