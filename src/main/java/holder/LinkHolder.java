package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;

/** A system notice with a link (layout item_msg_link): an optional picture and the text. */
public final class LinkHolder implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView text;

    public LinkHolder(@NonNull ShapeConstraintLayout root, @NonNull ImageView image,
            @NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
