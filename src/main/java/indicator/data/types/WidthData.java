package indicator.data.types;

/** A selected bar from start to end, width thick across the axis. */
public final class WidthData extends LineData {
    public int width;
}
