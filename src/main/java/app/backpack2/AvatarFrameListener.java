package app.backpack2;

import backpack.BackPackAvatarFragment;

/**
 * Ties the avatar-frame adapter's rows to their page: AvatarFrameClickListener reaches the page's
 * view model and adapter through fragment.
 */
public final class AvatarFrameListener {
    public final BackPackAvatarFragment fragment;

    public AvatarFrameListener(BackPackAvatarFragment fragment) {
        this.fragment = fragment;
    }
}
