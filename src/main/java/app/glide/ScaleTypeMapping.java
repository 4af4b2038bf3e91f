/*
 * The tables are built once, when the class is first loaded. Each array is sized by its enum's
 * number of values, and a slot stays zero when its constant has no case.
 */
package app.glide;

import android.widget.ImageView;

// Ordinal lookup tables for switches over ImageView.ScaleType and BitmapConfig.
public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Scale types left unlisted stay 0, the default branch; FIT_CENTER maps to 1, CENTER_CROP
        // to 2 and CENTER_INSIDE to 3.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];

        try {
            // NoSuchFieldError is caught for each constant, so a platform that lacks one of them
            // still loads the class.
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            scaleTypes[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypes;
        // Ordinal 0 (RGB_565) maps to 1 and ordinal 1 (ARGB_8888) maps to 2.
        int[] configs = new int[BitmapConfig.values().length];

        try {
            configs[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            BitmapConfig config = BitmapConfig.RGB_565;
            configs[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
