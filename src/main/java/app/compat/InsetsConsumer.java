package app.compat;

import androidx.core.view.WindowInsetsCompat;

/** Takes the window insets a view receives. */
public interface InsetsConsumer {
    void applyInsets(WindowInsetsCompat insets);
}
