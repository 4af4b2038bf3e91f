package app.live.event;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.flow.EventBus;
import app.scene.LiveImChatType;
import gift.GiftDialogConfig;
import model.BlackFridayEventConfig;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 returns the "config" argument (the room event config) from the arguments, or null. Any
 * other kind posts the gift panel config of the live and returns Unit.
 */
public final class FragmentArgumentProvider extends Lambda implements Function0 {

    public final int kind;
    public final LiveRoomFragment2 fragment;

    public FragmentArgumentProvider(LiveRoomFragment2 liveRoomFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = liveRoomFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = (Fragment) this.fragment;
        switch (kind) {
            case 0: {
                Bundle arguments = fragment.getArguments();
                return arguments != null ? (BlackFridayEventConfig) arguments.getSerializable("config") : null;
            }
            default: {
                MutableSharedFlow channel = EventBus.sharedFlow;
                BaseBundle arguments = fragment.getArguments();
                String userId = "";
                String liveId;
                // A missing live id or user id becomes an empty string, so the event never carries
                // null.
                if (arguments == null || (liveId = arguments.getString("liveId")) == null) {
                    liveId = "";
                }
                BaseBundle userArguments = fragment.getArguments();
                if (userArguments != null) {
                    String value = userArguments.getString("userId");
                    if (value != null) {
                        userId = value;
                    }
                }
                // Always posted with the LIVE chat type; the live room opens its gift panel on it.
                EventBus.post(new GiftDialogConfig(liveId, userId, LiveImChatType.LIVE));
                return Unit.INSTANCE;
            }
        }
    }
}
