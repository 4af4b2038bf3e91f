/*
 * Used as a drawable's callback, each call is passed on according to mode: mode 0 relays
 * scheduling calls to delegate when one is set, and mode 1 turns every call into invalidateSelf,
 * scheduleSelf or unscheduleSelf on the host Drawable.
 */
package app.task;

import android.graphics.drawable.Drawable;


/**
 * Drawable.Callback with a mode fixed by the constructor. Mode 0 forwards to an optional
 * Drawable.Callback. Mode 1 routes every call to a host Drawable.
 */
public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final int mode;
    /**
     * In mode 0 it may be null, and each relay checks for that. In mode 1 it must be a non-null
     * Drawable.
     */
    public Object delegate;

    /**
     * This constructor leaves delegate null, so nothing is relayed until delegate is assigned.
     */
    public DrawableCallbackDelegate() {
        this.mode = 0;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops invalidation; only the scheduling calls are relayed.
                return;
            default:
                ((Drawable) this.delegate).invalidateSelf();
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((Drawable) this.delegate).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((Drawable) this.delegate).unscheduleSelf(runnable);
                return;
        }
    }

    /**
     * Mode 1 needs a host Drawable. Every callback casts delegate to it.
     */
    public DrawableCallbackDelegate(Drawable drawableHost) {
        this.mode = 1;
        this.delegate = drawableHost;
    }
}
