package app.view.tree;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import androidx.annotation.RequiresApi;

/**
 * Builds a TypefaceSpan from a Typeface, which the platform offers from API 28 on; callers check
 * the version first.
 */
@RequiresApi(28)
public final class TypefaceSpanHelper {
    private TypefaceSpanHelper() {
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
