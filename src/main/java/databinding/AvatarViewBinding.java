package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cb.global.view.LivingView;
import com.cb.global.view.RoundImageView;

/**
 * Binding of layout 2131558694 (view_avatar), inflated into com.cb.global.view.AvatarView: the
 * avatar image, the online dot and the live mark.
 */
public final class AvatarViewBinding implements ViewBinding {
    public final View rootView;
    public final RoundImageView avatarImage;
    public final RoundImageView onlineImage;
    public final LivingView livingView;

    public AvatarViewBinding(View rootView, RoundImageView avatarImage, RoundImageView onlineImage, LivingView livingView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.onlineImage = onlineImage;
        this.livingView = livingView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
