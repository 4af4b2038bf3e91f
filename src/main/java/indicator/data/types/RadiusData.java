package indicator.data.types;

import indicator.data.PositionData;

/** The position along the axis of the dot being left, and the one it moves to. */
public final class RadiusData implements PositionData {
    public int offset;
    public int targetOffset;
}
