package app.glide;

/**
 * Asks an image load for the picture at its original size (Glide's SIZE_ORIGINAL) instead of the
 * view's size; passing none keeps the view's size.
 */
public final class ImageTransform {
    public static final ImageTransform DEFAULT = new ImageTransform();

    private ImageTransform() {
    }
}
