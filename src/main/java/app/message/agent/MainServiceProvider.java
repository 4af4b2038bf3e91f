/*
 * Zero-argument Kotlin function that looks up the IMainService implementation through
 * StringFormatter.resolve each time it is invoked.
 */
package app.message.agent;

import app.camera.StringFormatter;

import com.cb.global.route.provider.IMainService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class MainServiceProvider extends Lambda implements Function0 {

    /**
     * Shared instance; TextAndLinkBinder wraps it in LazyKt.lazy, so the lookup runs once, on
     * first access.
     */
    public static final MainServiceProvider instance = new MainServiceProvider(0);

    public MainServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (IMainService) StringFormatter.resolve(IMainService.class);
    }
}
