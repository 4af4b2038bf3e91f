/*
 * Scrolls a ListView automatically while a touch rests near its top or bottom edge. Each down or
 * move event turns the touch position into per-axis velocities with computeScroll and computeEdge
 * and stores them in ScrollState. When the list can move in that direction, the scroll runnable
 * starts; on the first start of a gesture it is posted after the tap timeout. Up and cancel end
 * the ramp through stopAnimation. The listener never consumes events, and it does nothing while
 * enabled is false.
 */
package app.ui.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import app.task.DispatchRunnable;
import app.view.tree.ViewCompat2;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final AccelerateInterpolator interpolator;
    public final float[] edgeRatio;
    public final float[] maxEdges;
    public final float[] rampUp;

    public final float[] minVelocity;

    public final float[] maxVelocity;

    public final View target;

    public final int edgeType;
    public boolean enabled;
    public final int delay;
    public DispatchRunnable scrollRunnable;
    public boolean receivedDown;
    public boolean animating;
    public boolean scrolling;
    public boolean animationPosted;
    public final ScrollState scrollState;

    public final ListView listView;

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        handleTouch(v, ev);
        // Returning false leaves the event to the list's own touch handling.
        return false;
    }

    public AutoScrollTouchListener(ListView view) {
        scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.lastTime = 0L;
        interpolator = new AccelerateInterpolator();

        edgeRatio = new float[] {0f, 0f};
        maxEdges = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};

        rampUp = new float[] {0f, 0f};

        this.minVelocity = new float[] {0f, 0f};
        this.maxVelocity = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};

        target = view;

        // Velocities are converted from dp per second to pixels per millisecond. At density 2,
        // 2*1575+0.5 truncates to 3150, giving a maximum of 3.15, and 2*315+0.5 truncates to 630,
        // giving a minimum of 0.63.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final float maxVel = density * 1575.0f + 0.5f;
        maxVelocity[1] = maxVelocity[0] = (int) maxVel / 1000.0f;
        final float minVel = density * 315.0f + 0.5f;
        minVelocity[1] = minVelocity[0] = (int) minVel / 1000.0f;

        edgeType = 1;
        maxEdges[0] = Float.MAX_VALUE;
        maxEdges[1] = Float.MAX_VALUE;
        // Edge zones cover 20 percent of each dimension with no pixel cap. rampUp scales velocity
        // by the target size, so 0.001 times a 1000-pixel list gives a factor of 1.
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        rampUp[0] = 0.001f;
        rampUp[1] = 0.001f;
        delay = tapTimeout;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        listView = view;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    /**
     * Returns a signed velocity: negative near the start edge, positive near the end edge, 0 in
     * between. Example with the defaults, size and targetSize 1000 and coordinate 50: the edge is
     * 200, computeEdge gives 0.75 at the start and 0 at the end, delta is -0.75, and the
     * accelerate curve gives -0.5625. The magnitude 0.5625 is then raised to the minimum, so the
     * result is -0.63 at density 2.
     */
    public final float computeScroll(float coordinate, float size, float targetSize, int axis) {
        float ratio = edgeRatio[axis];
        float maxEdge = maxEdges[axis];
        float edgeSize = clamp(ratio * size, 0f, maxEdge);
        float startValue = computeEdge(coordinate, edgeSize);
        float delta = computeEdge(size - coordinate, edgeSize) - startValue;
        float interpolated;
        if (delta < 0) {
            interpolated = -interpolator.getInterpolation(-delta);
        } else if (delta > 0) {
            interpolated = interpolator.getInterpolation(delta);
        } else {
            interpolated = 0f;
        }
        float value = clamp(interpolated,  -1f,  1f);
        if (value == 0) {
            return 0f;
        } else {
            float scale = rampUp[axis];
            float min = minVelocity[axis];
            float max = maxVelocity[axis];
            scale *= targetSize;
            if (value > 0) {
                return clamp(value * scale, min, max);
            } else {
                return -clamp(-value * scale, min, max);
            }
        }
    }

    /**
     * Gives 1 at the very edge, falling linearly to 0 at edgeSize inside. With edge type 1, a
     * point outside the view counts as full strength only while scrolling is already under way.
     */
    public final float computeEdge(float value, float edgeSize) {
        if (edgeSize == 0) {
            return 0f;
        }
        int type = edgeType;
        if (type == 0 || type == 1) {
            if (value < edgeSize) {
                if (value >= 0) {
                    return 1f - (value / edgeSize);
                }
                if (scrolling && type == 1) {
                    return 1f;
                }
                return 0f;
            }
        } else if (type == 2 && value < 0) {
            return value / (-edgeSize);
        }
        return 0f;
    }

    public final boolean handleTouch(View view, MotionEvent ev) {
        if (!enabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            // Down resets the gesture flags and falls through to the move handling.
            case 0:
                receivedDown = true;
                animationPosted = false;
            case 2:
                float relativeX = computeScroll(ev.getX(), view.getWidth(), target.getWidth(), 0);
                float relativeY = computeScroll(ev.getY(), view.getHeight(), target.getHeight(), 1);
                scrollState.relativeX = relativeX;
                scrollState.relativeY = relativeY;
                if (!this.scrolling && canScrollList()) {
                    if (scrollRunnable == null) {
                        scrollRunnable = new DispatchRunnable(this, 5);
                    }
                    scrolling = true;
                    animating = true;

                    // Only the first start of a gesture waits delay, the tap timeout; a later
                    // start in the same gesture runs immediately.
                    if (animationPosted || delay <= 0) {
                        scrollRunnable.run();
                    } else {
                        WeakHashMap viewMap = ViewCompat2.viewMap;
                        target.postOnAnimationDelayed(scrollRunnable, delay);
                    }
                    animationPosted = true;
                }
                return false;
            case 1:
            case 3:
                stopAnimation();
                return false;
        }
        return false;
    }

    /**
     * While animating, this only clears the scrolling flag. Otherwise it records the elapsed time,
     * held between 0 and rampDownDuration.
     */
    public final void stopAnimation() {
        if (animating) {
            scrolling = false;
            return;
        }
        final ScrollState sl = scrollState;
        int clamped;
        final long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // The difference is cast to int, so the range checks below keep the stored value within 0
        // to rampDownDuration.
        final int duration = (int) (currentTime - sl.startTime);
        if (duration > sl.rampDownDuration) {
            clamped = sl.rampDownDuration;
        } else {
            clamped = duration;
            if (duration < 0) {
                clamped = 0;
            }
        }
        sl.effectiveRampDown = clamped;
        sl.stopValue = sl.valueAt(currentTime);
        sl.stopTime = currentTime;
    }

    public final boolean canScrollList() {
        final ScrollState sl = scrollState;

        final float relativeY = sl.relativeY;

        // dy is the sign of relativeY. At 0 the division gives NaN, which casts to int 0, so a
        // touch with no vertical velocity is reported as unable to scroll.
        final int dy = (int) (relativeY / Math.abs(relativeY));
        Math.abs(sl.relativeX);
        if (dy != 0) {
            ListView adapterView = listView;
            int count = adapterView.getCount();

            if (count == 0)
                return false;
            int childCount = adapterView.getChildCount();
            int firstPosition = adapterView.getFirstVisiblePosition();
            // Scrolling toward the end needs items past the last visible one, or a last child
            // ending below the list. Scrolling toward the start needs items before the first
            // visible one, or a first child starting above the top.
            if (dy > 0) {
                if (firstPosition + childCount < count
                        || adapterView.getChildAt(childCount - 1).getBottom() > adapterView.getHeight()) {
                    return true;
                }
            } else if (dy < 0) {
                if (firstPosition > 0 || adapterView.getChildAt(0).getTop() < 0) {
                    return true;
                }
            }
        }

        return false;
    }
}
