/*
 * Holds one shared AppHolder built with 26 and 0 and created once, when the class loads.
 */
package widget2;

import app.events2.AppHolder;

public abstract class DefaultStyles {
    public static final AppHolder defaultStyle = new AppHolder(26, 0);
}
