package indicator.data.types;

import indicator.data.PositionData;

/** A selected bar running from start to end along the indicator's axis. */
public class LineData implements PositionData {
    public int start;
    public int end;
}
