package app.image;

import android.widget.ImageView;

/** Small helpers for image views. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Removes the frame drawn over the image, as on an empty seat. */
    public static void clearForeground(ImageView imageView) {
        imageView.setForeground(null);
    }
}
