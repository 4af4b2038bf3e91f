/*
 * A Kotlin initializer that fetches the IMainService implementation from ServiceLocator.
 * TaskAdapter passes primary to LazyKt.lazy, so the lookup runs on first access. The two shared
 * instances, primary and secondary, perform the same lookup in invoke.
 */
package app.ui.adapter;

import com.cb.global.route.provider.IMainService;

import locator.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainServiceProvider extends Lambda implements Function0 {
    public static final MainServiceProvider primary = new MainServiceProvider(0);
    public static final MainServiceProvider secondary = new MainServiceProvider(1);

    public final int kind;

    public MainServiceProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (IMainService) ServiceLocator.getService(IMainService.class);
            default:
                return (IMainService) ServiceLocator.getService(IMainService.class);
        }
    }
}
