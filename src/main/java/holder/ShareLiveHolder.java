package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;

/**
 * A shared live room in the chat (layout item_msg_share_live): the cover, the private badge, the
 * room name and description, and the button that opens the room.
 */
public final class ShareLiveHolder implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ShapeTextView button;
    @NonNull public final ShapeConstraintLayout background;
    @NonNull public final ImageView cover;
    @NonNull public final ShapeFrameLayout privateBadge;
    @NonNull public final TextView describe;
    @NonNull public final TextView name;

    public ShareLiveHolder(@NonNull ShapeConstraintLayout root, @NonNull ShapeTextView button,
            @NonNull ShapeConstraintLayout background, @NonNull ImageView cover,
            @NonNull ShapeFrameLayout privateBadge, @NonNull TextView describe,
            @NonNull TextView name) {
        this.root = root;
        this.button = button;
        this.background = background;
        this.cover = cover;
        this.privateBadge = privateBadge;
        this.describe = describe;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
