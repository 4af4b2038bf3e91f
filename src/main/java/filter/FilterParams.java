package filter;

/** One camera frame handed to the beauty filter: its texture, size and whether it is mirrored. */
public final class FilterParams {
    public final int textureId;
    public final int width;
    public final int height;
    public final boolean mirrored;

    public FilterParams(int textureId, int width, int height, boolean mirrored) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.mirrored = mirrored;
    }

    @Override
    public String toString() {
        return "FilterParams(textureId=" + textureId + ", width=" + width + ", height=" + height
                + ", mirrored=" + mirrored + ")";
    }
}
