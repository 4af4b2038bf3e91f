package indicator.data.types;

import indicator.data.PositionData;

/** The selected dot's centre (along and across the axis) and its radius. */
public final class ScaleData implements PositionData {
    public float mainAxis;
    public float crossAxis;
    public float radius;
}
