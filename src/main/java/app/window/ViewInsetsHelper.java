package app.window;

import androidx.core.view.WindowInsetsAnimationCompat;

import com.google.android.material.animation.AnimationUtils;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class ViewInsetsHelper {
    public int startY;
    public int startTranslationY;
    public WindowInsets lastInsets;
    public final int[] location = new int[2];
    public final View view;

    public ViewInsetsHelper(View view) {
        this.view = view;
    }

    public final void applyTranslation(WindowInsetsCompat insets, List list) {
        // The list is cast unchecked, so an element that is not a WindowInsetsAnimationCompat throws ClassCastException
        // when reached.
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) list) {
            // Only the first animation whose type mask contains 8 moves the view.
            if ((animation.getTypeMask() & 8) != 0) {
                float translationY = AnimationUtils.lerp(this.startTranslationY, 0, animation.getInterpolatedFraction());
                View view = this.view;
                view.setTranslationY(translationY);
                break;
            }
        }
    }
}
