/*
 * Holds two AvatarDecorate views for one layout. getRoot returns avatarOne, so the first
 * constructor argument is treated as the hierarchy root and avatarTwo is reached only through its
 * field.
 */
package app.live.databinding;

import android.view.View;

import com.cb.global.view.AvatarDecorate;

import androidx.viewbinding.ViewBinding;

public final class AvatarPairBinding implements ViewBinding {
    public final AvatarDecorate avatarOne;
    public final AvatarDecorate avatarTwo;

    public AvatarPairBinding(AvatarDecorate avatarDecorate, AvatarDecorate avatarDecorate2) {
        this.avatarOne = avatarDecorate;
        this.avatarTwo = avatarDecorate2;
    }

    @Override
    public final View getRoot() {
        return this.avatarOne;
    }
}
