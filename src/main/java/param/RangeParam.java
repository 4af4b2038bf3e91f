package param;

/** A beauty parameter's default value and the range it may take. */
public final class RangeParam {
    public final double value;
    public final double min;
    public final double max;

    public RangeParam(double value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }
}
