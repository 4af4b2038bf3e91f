package indicator.data.types;

import indicator.data.PositionData;

/** The selected dot's position along the axis. */
public final class SizeData implements PositionData {
    public int offset;
}
