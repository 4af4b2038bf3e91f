/*
 * Holds int arrays of attribute ids, each sorted in ascending order, plus aliases that refer to
 * the same array objects.
 */
package com.app.global;

public abstract class StyleableAttrs {

    public static final int[] BACKGROUND_ATTRS  = {2130968998};
    public static final int[] TEXT_COLOR_ATTRS  = {2130970025};
    public static final int[] SHAPE_ATTRS       = {2130969200, 2130970025};
    public static final int[] ICON_TINT_ATTRS   = {2130970025};
    public static final int[] BORDER_ATTRS      = {2130970025};
    public static final int[] RIPPLE_ATTRS      = {2130970025};
    public static final int[] ELEVATION_ATTRS   = {2130970025};
    public static final int[] PADDING_ATTRS     = {2130969052, 2130969391, 2130969557};

    /** The views' own names for the arrays above: decorate_size; text_key; hint_key, text_key. */
    public static final int[] AVATAR_DECORATE = BACKGROUND_ATTRS;
    /**
     * CB_BUTTON and CB_TEXT_VIEW are the very same object as TEXT_COLOR_ATTRS, so a write through
     * one is seen through all three.
     */
    public static final int[] CB_BUTTON = TEXT_COLOR_ATTRS;
    public static final int[] CB_TEXT_VIEW = TEXT_COLOR_ATTRS;
    public static final int[] CB_EDIT_TEXT = SHAPE_ATTRS;

}
