package indicator.options;

/**
 * What a page indicator's drawers read: dot radius and stroke, the normal and selected colours,
 * the axis, whether the order is reversed, and the indexes a transition runs between.
 */
public final class IndicatorOptions {
    public int radius;
    public int strokeWidth;
    public int normalColor;
    public int selectedColor;
    public boolean isReversed;
    // the selected page, the page a transition goes to, and the page before the last selected one
    public int firstIndex;
    public int lastIndex;
    public int penultimateIndex;
    public Orientation orientation = Orientation.HORIZONTAL;

    public final Orientation orientation() {
        return orientation;
    }
}
