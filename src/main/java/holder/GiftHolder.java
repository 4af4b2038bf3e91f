package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;

/** A gift sent in the chat (layout item_msg_gift): the gift picture, its name and price. */
public final class GiftHolder implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ShapeConstraintLayout background;
    @NonNull public final ImageView icon;
    @NonNull public final TextView name;
    @NonNull public final TextView price;

    public GiftHolder(@NonNull ShapeConstraintLayout root,
            @NonNull ShapeConstraintLayout background, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull TextView price) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
        this.price = price;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
