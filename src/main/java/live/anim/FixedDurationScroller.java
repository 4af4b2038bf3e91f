/*
 * Forces every four-argument startScroll call to last 150 ms by forwarding it to the five-argument
 * overload, replacing Scroller's default duration.
 */
package live.anim;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller
{
    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy)
    {
        this.startScroll(startX, startY, dx, dy, durationMs);
    }

    public FixedDurationScroller(final Context context)
    {
        super(context);
    }

    private static final int durationMs = 150;
}
