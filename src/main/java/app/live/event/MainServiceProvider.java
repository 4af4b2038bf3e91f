package app.live.event;

import com.cb.global.route.provider.IMainService;

import locator.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind never changes the result. Every invoke looks up IMainService through ServiceLocator again.
 */
public final class MainServiceProvider extends Lambda implements Function0 {

    public static final MainServiceProvider serviceProvider = new MainServiceProvider(0);
    public static final MainServiceProvider serviceProviderAlt = new MainServiceProvider(1);
    public final int kind;

    public MainServiceProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind resolves the same service.
        return (IMainService) ServiceLocator.get(IMainService.class);
    }
}
