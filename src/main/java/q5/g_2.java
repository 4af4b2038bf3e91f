package q5;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Chart utilities: a holds the display metrics, c converts dp to pixels with them. */
public final class g_2 {
    public static DisplayMetrics a = Resources.getSystem().getDisplayMetrics();

    private g_2() {
    }

    /** dp converted to pixels; without display metrics the dp value itself. */
    public static float c(float dp) {
        DisplayMetrics metrics = a;
        return metrics == null ? dp : dp * metrics.density;
    }
}
