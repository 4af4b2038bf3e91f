package holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeFrameLayout;

/** A plain chat text bubble (layout item_msg_text): the bubble and its text. */
public final class TextHolder implements ViewBinding {
    @NonNull public final ShapeFrameLayout root;
    @NonNull public final ShapeFrameLayout bubble;
    @NonNull public final TextView text;

    public TextHolder(@NonNull ShapeFrameLayout root, @NonNull ShapeFrameLayout bubble,
            @NonNull TextView text) {
        this.root = root;
        this.bubble = bubble;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
