package listener;

/**
 * Marks what a WheelView tells when its selection settles; DispatchRunnable (kind 14) reads the
 * listener and the wheel's current item.
 */
public interface OnItemSelectedListener {
}
