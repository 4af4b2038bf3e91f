package app.live.viewmodel2;

import app.ui.base.ObserverRegistry;

public final class ConfigViewModel extends ObserverRegistry {
    public final bb.j_2 stateHolder;

    public ConfigViewModel() {
        super();
        FactoryProvider provider = FactoryProvider.SINGLE;
        // The SINGLE variant also supplies a new RemoteHolder.
        this.stateHolder = new bb.j_2(provider);
    }
}
