/*
 * Lazy initializer for LiveRoomFragment whose kind chooses the value it produces: kind 0 gives the
 * page type from the arguments, and every other kind gives a new RoomUserAdapter.
 */
package app.live;

import android.os.Bundle;

import app.room.ui.RoomUserAdapter;

import app.model.UiPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageInitializer extends Lambda implements Function0 {

    public final int kind;

    public final LiveRoomFragment fragment;

    public PageInitializer(LiveRoomFragment liveRoomFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = liveRoomFragment;
    }

    // 0：读取页面类型；其他：创建列表适配器
    @Override
    public final Object invoke() {
        int i = this.kind;
        LiveRoomFragment liveRoomFragment = this.fragment;
        switch (i) {
            case 0:
                Bundle arguments = liveRoomFragment.getArguments();
                UiPage uiPage = (UiPage) (arguments != null ? arguments.getSerializable("ui_page") : null);
                // A missing bundle or a missing "ui_page" key yields UiPage.Online.
                return uiPage == null ? UiPage.Online : uiPage;

            default:
                // getUiPage runs the kind 0 initializer if it has not run yet, and requireActivity
                // throws when the fragment is not attached.
                return new RoomUserAdapter(liveRoomFragment.requireActivity(), liveRoomFragment.getUiPage());
        }
    }
}
