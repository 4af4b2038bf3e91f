package app.model;

/** A decoded texture: raw pixel bytes (RGBA) of width x height. */
public final class TextureImage {
    public final int width;
    public final int height;
    public final byte[] data;

    public TextureImage(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
