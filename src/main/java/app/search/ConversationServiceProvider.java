package app.search;

import com.cb.im.sdk.base.ConversationService;

import service.ServiceLocator;

public final class ConversationServiceProvider extends ob.j_2 implements nb.a_2 {
    /**
     * Shared instance. Each b call looks the service up again from ServiceLocator; nothing is
     * cached here.
     */
    public static final ConversationServiceProvider INSTANCE = new ConversationServiceProvider(0);

    public ConversationServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return (ConversationService) ServiceLocator.get(ConversationService.class);
    }
}
