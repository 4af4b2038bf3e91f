package app.window;

import B0.n0_2;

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
        // The list is cast unchecked, so an element that is not an n0_2 throws ClassCastException
        // when reached.
        for (n0_2 animation : (List<n0_2>) list) {
            // Only the first animation whose type mask contains 8 moves the view.
            if ((animation.a.c() & 8) != 0) {
                float translationY = v6.a_2.c(this.startTranslationY, animation.a.b(), 0);
                View view = this.view;
                view.setTranslationY(translationY);
                break;
            }
        }
    }
}
