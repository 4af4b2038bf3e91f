/*
 * Keeps a RemoteHolder that is built by FactoryProvider.SINGLE on the first access to stateHolder.
 */
package app.live.viewmodel2;

import app.ui.base.ObserverRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigViewModel extends ObserverRegistry {
    public final Lazy stateHolder;

    public ConfigViewModel() {
        super();
        FactoryProvider provider = FactoryProvider.SINGLE;
        this.stateHolder = LazyKt.lazy(provider);
    }
}
