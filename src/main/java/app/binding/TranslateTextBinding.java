package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The text of a moment, comment or reply (TranslateTextView) with its translation below a
 * marker icon.
 */
public final class TranslateTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView translateLabel;
    @NonNull public final TextView bodyText;
    @NonNull public final TextView translatedView;

    public TranslateTextBinding(@NonNull ImageView translateLabel, @NonNull TextView bodyText, @NonNull TextView translatedView, @NonNull ConstraintLayout root) {
        this.translateLabel = translateLabel;
        this.bodyText = bodyText;
        this.translatedView = translatedView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
