package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.lang.reflect.Method;

/**
 * The fragment library's special-effect steps that are package-private there; this exposes them to
 * the app's own copies of those steps in another package.
 */
public final class FragmentInternals {
    private FragmentInternals() {
    }

    /**
     * Ends the special effect (a DefaultSpecialEffectsController animation or transition info). That
     * class is private there, so its public completeSpecialEffect is called reflectively.
     */
    public static void completeSpecialEffect(Object specialEffectsInfo) {
        try {
            Method complete = specialEffectsInfo.getClass().getMethod("completeSpecialEffect");
            complete.setAccessible(true);
            complete.invoke(specialEffectsInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Not a special effect: " + specialEffectsInfo, e);
        }
    }

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }

    /** Writes the bounds of view on screen into rect. */
    public static void boundsOnScreen(FragmentTransitionImpl impl, View view, Rect rect) {
        impl.getBoundsOnScreen(view, rect);
    }
}
