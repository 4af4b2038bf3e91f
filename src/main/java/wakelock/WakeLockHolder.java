package wakelock;

import android.content.Context;
import android.os.PowerManager;

/** A counted partial wake lock; DispatchRunnable kind 20 force-releases it on timeout. */
public final class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public final void acquire() {
        synchronized (this.lock) {
            if (this.count++ == 0) {
                this.wakeLock.acquire();
            }
        }
    }

    public final boolean isHeld() {
        synchronized (this.lock) {
            return this.count > 0;
        }
    }

    public final void releaseOnce() {
        synchronized (this.lock) {
            if (this.count > 0) {
                this.count--;
                if (this.count == 0 && this.wakeLock.isHeld()) {
                    this.wakeLock.release();
                }
            }
        }
    }

    public final void releaseRemaining() {
        synchronized (this.lock) {
            while (this.count > 0) {
                releaseOnce();
            }
        }
    }
}
