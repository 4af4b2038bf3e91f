/*
 * Plain enum of seven image sources with no attached values; the order of declaration fixes their
 * ordinals.
 */
package app.scene;

public enum ImageSource {
    ORIGINAL,
    DYNAMIC,
    AVATAR,
    AVATAR_IMAGE_WALL,
    LIVE_COVER,
    IM_MESSAGE,
    REPORT
}
