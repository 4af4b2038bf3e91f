/*
 * A single Function0 class whose kind number chooses which repository or holder invoke builds. The
 * five shared instances are handed to LazyKt.lazy, so each object is created only when it is first
 * used.
 */
package app.room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.upload.ContentApiHolder;
import app.upload.FeedPager;
import app.upload.FollowRepository;
import app.upload.LiveRepository;
import app.upload.StreamHolder;

public final class ComponentFactory extends Lambda implements Function0 {
    /**
     * Kinds 0 to 3 have their own case. Any other value, such as the 4 given to fifthFactory,
     * falls through to StreamHolder.
     */
    public static final ComponentFactory firstFactory = new ComponentFactory(0);
    public static final ComponentFactory secondFactory = new ComponentFactory(1);
    public static final ComponentFactory thirdFactory = new ComponentFactory(2);
    public static final ComponentFactory fourthFactory = new ComponentFactory(3);
    public static final ComponentFactory fifthFactory = new ComponentFactory(4);
    public final int kind;

    public ComponentFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object, so reuse depends on the Lazy that wraps the factory.
        switch (kind) {
            case 0:
                return new ContentApiHolder();
            case 1:
                return new FeedPager();
            case 2:
                return new FollowRepository();
            case 3:
                return new LiveRepository();
            default:
                return new StreamHolder();
        }
    }
}
