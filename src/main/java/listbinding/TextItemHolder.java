package listbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A one-line text row (layout item_text_line). */
public final class TextItemHolder implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView text;

    public TextItemHolder(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
