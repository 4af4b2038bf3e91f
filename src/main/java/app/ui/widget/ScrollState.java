package app.ui.widget;

/**
 * Time-based ramp of an edge auto-scroll: the scroll speed ramps up over rampUpDuration after
 * start and, once stopped, down over the effective ramp-down, as a value from 0 to 1.
 */
public final class ScrollState {
    public long startTime;
    /** When the scroll was asked to stop; -1 while it runs. */
    public long stopTime;
    /** The time of the last scroll step, for the delta to the next one. */
    public long lastTime;
    public int rampUpDuration;
    public int rampDownDuration;
    /** The ramp-down actually used: the time scrolled so far, at most rampDownDuration. */
    public int effectiveRampDown;
    /** The ramp value when the stop was asked for. */
    public float stopValue;
    /** The scroll velocity the touch asked for, per axis. */
    public float relativeX;
    public float relativeY;

    public final float valueAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || currentTime < this.stopTime) {
            return 0.5f * clamp((currentTime - this.startTime) / (float) this.rampUpDuration);
        }
        float sinceStop = (currentTime - this.stopTime) / (float) this.effectiveRampDown;
        return (1.0f - this.stopValue) + this.stopValue * clamp(sinceStop);
    }

    private static float clamp(float value) {
        return value > 1.0f ? 1.0f : (value < 0.0f ? 0.0f : value);
    }
}
