package compat;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

/** Sizes and centres the top layer (index 1) of a two-layer drawable (API 23+). */
public final class LayerCompat {
    private LayerCompat() {
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }
}
