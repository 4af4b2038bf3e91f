package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.RoundImageView;

import org.libpag.PAGView;

/**
 * One lucky-reward or game-win item of the room's gift bar: avatar, icon, name, the looping
 * background effect, the win text and the win effect.
 */
public final class LuckyGiftHolder implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final RoundImageView avatarView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView nameView;
    @NonNull public final PAGView bgEffectView;
    @NonNull public final TextView descView;
    @NonNull public final PAGView winEffectView;

    public LuckyGiftHolder(@NonNull View root, @NonNull RoundImageView avatarView, @NonNull ImageView iconView,
            @NonNull TextView nameView, @NonNull PAGView bgEffectView, @NonNull TextView descView,
            @NonNull PAGView winEffectView) {
        this.root = root;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.bgEffectView = bgEffectView;
        this.descView = descView;
        this.winEffectView = winEffectView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
