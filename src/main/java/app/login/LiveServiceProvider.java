package app.login;

import com.cb.global.route.provider.ILiveService;

import locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. Each invoke asks ServiceLocator again; nothing is cached here.
 */
public final class LiveServiceProvider extends Lambda<ILiveService> implements Function0<ILiveService> {
    public static final LiveServiceProvider INSTANCE = new LiveServiceProvider(0);

    public LiveServiceProvider(int i) {
        // Arity 0 matches Function0.
        super(i);
    }

    @Override
    public final ILiveService invoke() {
        return ServiceLocator.get(ILiveService.class);
    }
}
