/*
 * Zero-argument supplier that looks up ConversationService by class in ServiceLocator on every
 * invoke. It caches nothing itself.
 */
package app.search;

import com.cb.im.sdk.base.ConversationService;

import locator.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConversationServiceProvider extends Lambda implements Function0 {
    /**
     * Shared single instance. Arity 0 means it takes no arguments.
     */
    public static final ConversationServiceProvider INSTANCE = new ConversationServiceProvider(0);

    public ConversationServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (ConversationService) ServiceLocator.get(ConversationService.class);
    }
}
