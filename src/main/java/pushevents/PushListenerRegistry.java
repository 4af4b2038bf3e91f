package pushevents;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import push.PushListener;

/** The listeners that CloudPushService tells of remote pushes and new tokens, in order. */
public final class PushListenerRegistry {
    public static final Lazy lazyInstance = LazyKt.lazy(PushListenerRegistry::new);
    public final ArrayList<PushListener> listeners = new ArrayList<>();
}
