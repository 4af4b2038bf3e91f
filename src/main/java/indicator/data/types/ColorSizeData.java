package indicator.data.types;

/** Colours and radii of the dot being left and of the dot being reached. */
public final class ColorSizeData extends ColorData {
    public int currentRadius;
    public int nextRadius;
}
