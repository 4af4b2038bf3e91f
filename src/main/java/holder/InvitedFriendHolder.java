package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.PositiveGradientButton;

/** The views of an "invited friend" chat message: avatar, title, the friend's name and a chat button. */
public final class InvitedFriendHolder implements ViewBinding {
    @NonNull public final ShapeLinearLayout root;
    @NonNull public final PositiveGradientButton button;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView title;
    @NonNull public final TextView name;

    public InvitedFriendHolder(@NonNull ShapeLinearLayout root, @NonNull PositiveGradientButton button,
            @NonNull ImageView avatar, @NonNull TextView title, @NonNull TextView name) {
        this.root = root;
        this.button = button;
        this.avatar = avatar;
        this.title = title;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
