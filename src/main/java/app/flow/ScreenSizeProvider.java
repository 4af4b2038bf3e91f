/*
 * Supplies values for a Kotlin lazy delegate, chosen by kind. Kind 0 returns the screen height
 * plus the status bar height, kind 1 returns the screen width, and any other kind builds a
 * RankListAdapter with mode 0. DragTouchListener uses kinds 0 and 1.
 */
package app.flow;

import adapter.RankListAdapter;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenSizeProvider extends Lambda implements Function0 {
    public final int kind;
    public final Context context;

    public ScreenSizeProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    // Kind 0: screen height plus status bar height; any other kind: screen width.
    public final Integer measure() {
        switch (kind) {
            case 0: {
                int height = context.getResources().getDisplayMetrics().heightPixels;
                // getIdentifier returns 0 when the resource is missing, and the status bar then
                // adds nothing. Example: a heightPixels of 2200 and a 63 px status bar give 2263.
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = resourceId > 0
                        ? context.getResources().getDimensionPixelSize(resourceId)
                        : 0;
                return height + statusBarHeight;
            }
            default:
                return context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return measure();
            case 1: return measure();
            default:
                RankListAdapter adapter = new RankListAdapter(context);
                adapter.mode = 0;
                return adapter;
        }
    }
}
