/*
 * Estimates frame rate from the gap between Choreographer frames and stores it in TimeUtil under
 * its lock. For example, a 16666667 ns gap gives 59 fps. Gaps that give more than 70 fps, gaps
 * that are not positive, and failures all store 60.
 */
package app.tracking;

import android.view.Choreographer;

public final class FrameRateCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        synchronized (TimeUtil.frameLock) {
            TimeUtil.lastFrameTime = frameTimeNanos;
            // Requiring a later frame time keeps the divisor positive.
            if (frameTimeNanos > TimeUtil.previousFrameTime) {
                try {
                    long fps = 1000000000 / (TimeUtil.lastFrameTime - TimeUtil.previousFrameTime);
                    if (fps > 70) {
                        TimeUtil.frameRate = 60;
                    } else {
                        TimeUtil.frameRate = (int) fps;
                    }
                } catch (Exception e) {
                    TimeUtil.frameRate = 60;
                }
            } else {
                TimeUtil.frameRate = 60;
            }
        }
    }
}
