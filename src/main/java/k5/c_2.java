package k5;

/**
 * Turns an axis value into its label text; each axis holds one (see chart.axis.AxisBase).
 */
public abstract class c_2 {
    /** The label for the value, e.g. a day name for its index or "01:02" for 3725 seconds. */
    public abstract String a(float value);
}
