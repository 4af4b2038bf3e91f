package wheel;

import com.cb.components.wheelview.WheelView;

/**
 * One fling of a WheelView, run every few ms on the wheel's executor. The speed starts at the
 * fling's vertical velocity (capped at 2000 px/s either way), moves the wheel by speed/100 px per
 * run on the UI thread and drops by 20 each run; at 20 or less the task cancels itself and the
 * wheel settles on its current item.
 */
public final class ScrollTask implements Runnable {
    private final WheelView wheel;
    private final float velocityY;
    private float speed = Float.MAX_VALUE;

    public ScrollTask(WheelView wheel, float velocityY) {
        this.wheel = wheel;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {
        if (speed == Float.MAX_VALUE) {
            speed = Math.abs(velocityY) > 2000f ? (velocityY > 0 ? 2000f : -2000f) : velocityY;
        }
        if (Math.abs(speed) <= 20f) {
            wheel.post(wheel::settle);
            wheel.cancelFuture();
            return;
        }
        final float dy = speed / 100f;
        wheel.post(() -> wheel.scrollByOffset(dy));
        speed += speed < 0 ? 20f : -20f;
    }
}
