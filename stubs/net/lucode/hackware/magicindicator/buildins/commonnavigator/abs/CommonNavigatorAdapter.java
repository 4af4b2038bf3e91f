// Stand-in for MagicIndicator (not served): supplies the titles and the indicator of a
// CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** May return null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(int index, Context context);
}
