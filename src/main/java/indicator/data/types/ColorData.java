package indicator.data.types;

import indicator.data.PositionData;

/** The colours of the dot being left and of the dot being reached. */
public class ColorData implements PositionData {
    public int currentColor;
    public int nextColor;
}
