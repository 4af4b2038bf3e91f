package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.RoundImageView;

import org.libpag.PAGView;

/**
 * One plain gift item of the room's gift bar: sender avatar, badge, gift icon, sender name, the
 * milestone effect, the "sent to" line and the combo count.
 */
public final class GiftItemHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final RoundImageView avatarView;
    @NonNull public final ImageView badgeView;
    @NonNull public final ImageView giftIconView;
    @NonNull public final TextView nameView;
    @NonNull public final PAGView effectView;
    @NonNull public final TextView descView;
    @NonNull public final TextView countView;

    public GiftItemHolder(@NonNull ConstraintLayout root, @NonNull RoundImageView avatarView, @NonNull ImageView badgeView,
            @NonNull ImageView giftIconView, @NonNull TextView nameView, @NonNull PAGView effectView,
            @NonNull TextView descView, @NonNull TextView countView) {
        this.root = root;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.giftIconView = giftIconView;
        this.nameView = nameView;
        this.effectView = effectView;
        this.descView = descView;
        this.countView = countView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
