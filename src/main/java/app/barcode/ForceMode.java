/*
 * Three shape options, in ordinal order: none, square, rectangle.
 */
package app.barcode;

public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
