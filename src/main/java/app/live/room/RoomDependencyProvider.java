/*
 * Builds the room's media services from the RTC engine held by the room's event dispatcher.
 * Variant 0 wraps the engine in a media player and returns a StreamService wired to the audience
 * callbacks. Any other variant wraps the context and engine in a publisher and returns a
 * UserService wired to the stream callbacks. Each call builds a new service.
 */
package app.live.room;

import android.content.Context;
import app.player.AgoraMediaPlayer;
import app.rtc.engine.RtcEngineHolder;
import app.signal.StreamService;
import app.signal.UserService;
import io.agora.rtc2.RtcEngineEx;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rtc.publisher.AgoraPublisher;

public final class RoomDependencyProvider extends Lambda implements Function0 {

    public final int variant;

    public final LiveRoomHelper room;

    public RoomDependencyProvider(LiveRoomHelper liveRoomHelper, int variant) {
        super(0);
        this.variant = variant;
        this.room = liveRoomHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RtcEngineEx rtcEngine = this.room.eventDispatcher.rtcEngine;
                if (rtcEngine != null) {
                    return new StreamService(new AgoraMediaPlayer(rtcEngine), this.room.audienceCallbacks);
                }
                // An unset engine throws Kotlin's UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                throw null;
            default:
                RtcEngineHolder rtcEngineHolder = this.room.eventDispatcher;
                Context context = rtcEngineHolder.context;
                // The context is checked before the engine, so when neither is set the error names
                // the context.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                RtcEngineEx engine = rtcEngineHolder.rtcEngine;
                if (engine != null) {
                    return new UserService(new AgoraPublisher(context, engine), this.room.streamCallbacks);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                throw null;
        }
    }
}
