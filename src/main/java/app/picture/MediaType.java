/*
 * Three media kinds: video only, image only, or all.
 */
package app.picture;

public enum MediaType {
    VIDEO, IMAGE, ALL
}
