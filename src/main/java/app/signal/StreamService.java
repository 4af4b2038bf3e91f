package app.signal;

import com.cb.rtc.sdk.CBPreviewView;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.live.room.AudienceSwitchListener;
import app.player.PlayerListener;
import live.room.status.StatusResult;
import live.stream.StreamStateListener;
import playercore.MediaSource;
import playercore.PlayerController;

/**
 * The room's stream as the audience watches it: the live player over the shared RTC engine, the
 * room's audience listeners, and the stream events LiveRoomHelper collects (a started stream
 * reports StreamSuccessEvent, a refused one StreamFailedEvent). It listens to the shared engine too:
 * the own camera's first frame is a StreamSuccessEvent, a token about to expire a RoomTokenEvent
 * (LiveRoomHelper renews it for the anchor). It listens to the player: the first
 * frame shown tells the audience's stream listeners that the stream is connected, and a new video
 * size their new size.
 */
public final class StreamService {
    public final PlayerController player;
    public final List<AudienceSwitchListener> listeners;
    public final MutableSharedFlow<SignalEvent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public StreamService(PlayerController player, List<AudienceSwitchListener> listeners) {
        this.player = player;
        this.listeners = listeners;
        if (player instanceof app.player.AgoraMediaPlayer) {
            ((app.player.AgoraMediaPlayer) player).engine.addHandler(new io.agora.rtc2.IRtcEngineEventHandler() {
                @Override
                public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
                    events.tryEmit(StreamSuccessEvent.INSTANCE);
                }

                @Override
                public void onTokenPrivilegeWillExpire(String token) {
                    events.tryEmit(RoomTokenEvent.INSTANCE);
                }
            });
        }
        player.setListener(new PlayerListener() {
            @Override
            public void onAudioVolume(int volume) {
            }

            @Override
            public void onFirstFrameRendered() {
                for (AudienceSwitchListener listener : listeners) {
                    if (listener instanceof StreamStateListener) {
                        ((StreamStateListener) listener).onStateChanged(StatusResult.SUCCESS, "connected");
                        ((StreamStateListener) listener).onConnected(player);
                    }
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                for (AudienceSwitchListener listener : listeners) {
                    if (listener instanceof StreamStateListener) {
                        ((StreamStateListener) listener).onSizeChanged(width, height);
                    }
                }
            }
        });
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
