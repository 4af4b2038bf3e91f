/*
 * Holds a live room fragment and its message presenter, both fixed at construction. It has no
 * behaviour of its own.
 */
package live.room.ui;

import app.live.room2.LiveRoomFragment;

public final class GiftAnimHolder {
    public final LiveRoomFragment fragment;
    public final LiveRoomMessagePresenter presenter;

    public GiftAnimHolder(LiveRoomFragment fragment, LiveRoomMessagePresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }
}
