package app.signal;

import com.cb.rtc.sdk.CBPreviewView;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.live.room.AudienceSwitchListener;
import playercore.MediaSource;
import playercore.PlayerController;

/**
 * The room's stream as the audience watches it: the live player over the shared RTC engine, the
 * room's audience listeners, and the stream events LiveRoomHelper collects (a started stream
 * reports StreamSuccessEvent, a refused one StreamFailedEvent).
 */
public final class StreamService {
    public final PlayerController player;
    public final List<AudienceSwitchListener> listeners;
    public final MutableSharedFlow<SignalEvent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public StreamService(PlayerController player, List<AudienceSwitchListener> listeners) {
        this.player = player;
        this.listeners = listeners;
    }

    /** Renders the stream into view; null detaches it. */
    public void setPreview(CBPreviewView view) {
        player.setPreviewView(view);
    }

    /** Opens and plays the stream; returns the player's result (0 when it started). */
    public int play(MediaSource source) {
        int result = player.open(source);
        events.tryEmit(result == 0 ? StreamSuccessEvent.INSTANCE : StreamFailedEvent.INSTANCE);
        return result;
    }

    public void stop() {
        player.stop();
    }
}
