/*
 * Four shared Function1 commands, chosen by variant. Variant 0 calls release on an EventSink,
 * variant 1 calls stop, variant 2 reports SUCCESS on a BannerStatusListener and variant 3 calls
 * start. The argument must have the matching type, or the cast throws.
 */
package app.live.room;

import live.room.callback.StatusCallback;
import live.room.status.StatusResult;
import app.messaging.EventSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.room.ui.BannerStatusListener;

public final class RoomCommandFactory extends Lambda implements Function1 {

    public static final RoomCommandFactory SUCCESS_HANDLER = new RoomCommandFactory(0);
    public static final RoomCommandFactory RESUME_HANDLER = new RoomCommandFactory(1);
    public static final RoomCommandFactory CONNECT_HANDLER = new RoomCommandFactory(2);
    public static final RoomCommandFactory DEFAULT_HANDLER = new RoomCommandFactory(3);

    public final int variant;

    public RoomCommandFactory(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // The inner switch tests the same variant as the outer one, so in this branch only
                // its first case runs and variant 0 releases the sink.
                switch (this.variant) {
                    case 0:
                        ((EventSink) arg).release();
                        break;
                    case 1:
                        ((EventSink) arg).stop();
                        break;
                    default:
                        ((EventSink) arg).start();
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                // The variant is 1 here, so only the stop case of the inner switch is reached.
                switch (this.variant) {
                    case 0:
                        ((EventSink) arg).release();
                        break;
                    case 1:
                        ((EventSink) arg).stop();
                        break;
                    default:
                        ((EventSink) arg).start();
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                ((BannerStatusListener) ((StatusCallback) arg)).onStatusChanged(StatusResult.SUCCESS, "success");
                return Unit.INSTANCE;
            default:
                // Variant 3, and any variant above it, passes through both defaults and calls
                // start. For example, DEFAULT_HANDLER with 3 takes the outer default, then the
                // inner default.
                switch (this.variant) {
                    case 0:
                        ((EventSink) arg).release();
                        break;
                    case 1:
                        ((EventSink) arg).stop();
                        break;
                    default:
                        ((EventSink) arg).start();
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
