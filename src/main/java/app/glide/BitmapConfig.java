/*
 * Two bitmap pixel formats whose ordinals index ScaleTypeMapping's second table.
 */
package app.glide;

public enum BitmapConfig {
    RGB_565,
    ARGB_8888;

    BitmapConfig() {
    }
}
