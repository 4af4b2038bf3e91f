/*
 * Adapts LiveRoomListFragment actions to a one-argument Kotlin function chosen by kind: kind 0
 * gives its argument to the fragment's adapter as a list, and any other kind closes the fragment;
 * both return Unit.
 */
package app.beauty;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.live.adapter.GameAdapter;

public final class LiveRoomCallback extends Lambda implements Function1 {
    public final int kind;
    public final LiveRoomListFragment owner;

    public LiveRoomCallback(LiveRoomListFragment liveRoomListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = liveRoomListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LiveRoomListFragment liveRoomListFragment = this.owner;
        switch (kind) {
            case 0:
                // The argument must be a List or the cast throws ClassCastException; getValue
                // builds the lazy adapter on first use.
                List list = (List) obj;
                ((GameAdapter) liveRoomListFragment.adapter.getValue()).setData(list);
                break;
            default:
                liveRoomListFragment.close();
                break;
        }
        return unit;
    }
}
