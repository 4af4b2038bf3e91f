package holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeLinearLayout;

/**
 * A chat text bubble with a translation (layout item_msg_text_translate): the text, the translate
 * icon, and below a divider the translated text; the progress shows while it translates.
 */
public final class TextMessageHolder implements ViewBinding {
    @NonNull public final ShapeLinearLayout root;
    @NonNull public final View translateDivider;
    @NonNull public final ImageView translateIcon;
    @NonNull public final ShapeLinearLayout bubble;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FrameLayout contentLayout;
    @NonNull public final TextView text;
    @NonNull public final TextView translateText;

    public TextMessageHolder(@NonNull ShapeLinearLayout root, @NonNull View translateDivider,
            @NonNull ImageView translateIcon, @NonNull ShapeLinearLayout bubble,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout contentLayout,
            @NonNull TextView text, @NonNull TextView translateText) {
        this.root = root;
        this.translateDivider = translateDivider;
        this.translateIcon = translateIcon;
        this.bubble = bubble;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.text = text;
        this.translateText = translateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
