/*
 * A no-argument Kotlin function whose kind number picks the object that invoke constructs. The
 * fourteen KIND constants cover kinds 0 to 13 and can be reused for every call. A kind's number
 * fixes its object type, and invoke returns a new instance on each call. The nested Shared object
 * gives callers the render engine through FuRenderEngine's own static accessor and does not build
 * one itself.
 */
package app.task.factory;

import app.beauty.sdk.FilterManager;
import app.cache.DefaultCache;
import app.data.channel.ChannelRepository;
import app.data.config.ConfigRepository;
import app.data.device.DeviceRepository;
import app.data.message.MessageRepository;
import app.data.player.PlayerRepository;
import app.data.profile.ProfileRepository;
import app.data.report.ReportRepository;
import app.data.room.RoomRepository;
import app.data.session.SessionRepository;
import app.data.upload.UploadRepository;
import app.features.FeaturesDataSubscriber;
import app.render.ParamBridge;
import feature.FeatureHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskFactory extends Lambda implements Function0 {
    /**
     * Calling invoke on KIND_n builds the type chosen by case n. KIND_13 has no case of its own
     * and uses the default.
     */
    public static final TaskFactory KIND_0 = new TaskFactory(0);

    public static final TaskFactory KIND_1 = new TaskFactory(1);

    public static final TaskFactory KIND_2 = new TaskFactory(2);

    public static final TaskFactory KIND_3 = new TaskFactory(3);

    public static final TaskFactory KIND_4 = new TaskFactory(4);

    public static final TaskFactory KIND_5 = new TaskFactory(5);

    public static final TaskFactory KIND_6 = new TaskFactory(6);

    public static final TaskFactory KIND_7 = new TaskFactory(7);

    public static final TaskFactory KIND_8 = new TaskFactory(8);

    public static final TaskFactory KIND_9 = new TaskFactory(9);

    public static final TaskFactory KIND_10 = new TaskFactory(10);

    public static final TaskFactory KIND_11 = new TaskFactory(11);

    public static final TaskFactory KIND_12 = new TaskFactory(12);

    public static final TaskFactory KIND_13 = new TaskFactory(13);

    /** Gives the one render engine of the beauty kit. */
    public static final Shared shared = new Shared();

    /**
     * Fixed at construction and the only state invoke reads, so one instance may be invoked any
     * number of times.
     */
    public final int kind;

    public TaskFactory(final int kind) {
        // Passes arity 0 to the Kotlin Lambda base, which matches the zero-argument invoke of
        // Function0.
        super(0);
        this.kind = kind;
    }

    /**
     * Builds a value on each call: every kind constructs a new object. Kind 6 is the render
     * engine's parameter bridge.
     */
    @Override
    public final Object invoke() {
        // Each branch constructs a new object, so two calls on the same kind never return the same
        // instance.
        switch (this.kind) {
            case 0:
                return new SessionRepository();
            case 1:
                return new ConfigRepository();
            case 2:
                return new ChannelRepository();
            case 3:
                return new DefaultCache();
            case 4:
                return new FeaturesDataSubscriber();
            case 5:
                return new PlayerRepository();
            case 6:
                return new ParamBridge();
            case 7:
                return new ProfileRepository();
            case 8:
                return new MessageRepository();
            case 9:
                return new RoomRepository();
            case 10:
                return new DeviceRepository();
            case 11:
                return new FeatureHandler();
            case 12:
                return new ReportRepository();
            // Kind 13, and any value outside 0 to 12 such as -1 or 20, ends here and builds an
            // UploadRepository.
            default:
                return new UploadRepository();
        }
    }

    public static final class Shared {
        /**
         * Looks up FuRenderEngine's static instance on every call and keeps no reference in
         * Shared.
         */
        public FuRenderEngine getInstance() {
            return FuRenderEngine.getInstance();
        }
    }
}
