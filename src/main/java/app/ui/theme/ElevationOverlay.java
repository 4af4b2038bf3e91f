/*
 * Tints the surface color according to elevation, using theme attributes read once in the
 * constructor. compositeColor returns any other color unchanged. For the surface color, it layers
 * the overlay color at a fraction that grows with elevation, optionally adds a faint accent and
 * keeps the input's alpha.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Color;


import util.DimensionUtils;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlay {
    /**
     * Evaluates to 5, the alpha given to the accent color when it is composited on top.
     */
    public static final int overlayAlpha = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        // Missing attributes fall back to false and 0, so a theme without elevationOverlayEnabled
        // leaves the overlay off.
        boolean enabled = com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = com.google.android.material.color.MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = com.google.android.material.color.MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = com.google.android.material.color.MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int compositeColor(float elevation, int ContentAlpha125) {
        // The surface check forces alpha to 255 first, so a translucent surface color still
        // qualifies.
        if (!this.enabled || ColorUtils.setAlphaComponent(ContentAlpha125, 255) != this.surfaceColor) {
            return ContentAlpha125;
        }
        float density = this.density;
        // Overlay fraction grows logarithmically with the elevation relative to the screen density.
        float min = (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);

        int alpha = Color.alpha(ContentAlpha125);
        int blended = com.google.android.material.color.MaterialColors.layer(ColorUtils.setAlphaComponent(ContentAlpha125, 255), this.overlayColor, min);
        int accent;
        if (min > 0.0f && (accent = this.accentColor) != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, overlayAlpha), blended);
        }
        // The input's original alpha is restored, so a half-transparent surface stays
        // half-transparent after tinting.
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
